/*
 * Asks the user to confirm sending a graduation requirement. On confirmation, it marks the view
 * model as sending and runs SendRequestAction in the view model's coroutine scope.
 */
package app.milestone.graduation.req.click

import android.view.View
import androidx.lifecycle.viewModelScope
import app.pelbedex.viewmodel.SendRequestAction
import cyrivan.itdivision.dissertation.R
import cyrivan.itdivision.features.student.milestone.view.graduation.grad_req.PELBEDEXAddActivity
import kotlinx.coroutines.launch

class PelbeDexAddSendClickListener(private val activity : PELBEDEXAddActivity) : View.OnClickListener {

    override fun onClick(view: View?) {
        val message = activity.resources.getString(R.string.requirement_sent_warning)
        val btnPositive = activity.resources.getString(R.string.sure)
        val btnNegative = activity.resources.getString(R.string.cancel)
        activity.showDialog(
            R.layout.base_dialog,
            R.id.textVew_message_dialog,
            R.id.textView_positive_dialog,
            R.id.textView_negative_dialog,
            message!!,
            btnPositive!!,
            btnNegative!!
        ){
            if (it) {
                val viewModel = activity.viewModel()
                // The flag is set before the coroutine starts. postValue hands it to observers on
                // the main thread, and viewModelScope cancels the send if the view model is
                // cleared.
                viewModel.mutableIsSending.postValue(true)
                viewModel.viewModelScope.launch {
                    SendRequestAction(viewModel).run()
                }
            }
        }
    }
}
