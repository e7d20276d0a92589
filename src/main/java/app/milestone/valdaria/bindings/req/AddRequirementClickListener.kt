/*
 * Asks for confirmation before submitting the requirement from the add screen. It uses the shared
 * base dialog layout with the message and button texts taken from resources.
 */
package app.milestone.valdaria.bindings.req

import android.view.View
import androidx.lifecycle.viewModelScope
import cyrivan.itdivision.dissertation.R
import cyrivan.itdivision.features.student.milestone.view.researchproposalexam.sp_req.SELLATOAddActivity
import kotlinx.coroutines.launch

class AddRequirementClickListener(private val activity: SELLATOAddActivity) : View.OnClickListener {

    override fun onClick(v: View) {
        val message = activity.resources.getString(R.string.requirement_sent_warning)
        val positive = activity.resources.getString(R.string.sure)
        val negative = activity.resources.getString(R.string.cancel)
        activity.showDialog(
            R.layout.base_dialog, R.id.textVew_message_dialog, R.id.textView_positive_dialog, R.id.textView_negative_dialog,
            message, positive, negative, {
                // Only a positive answer (true) submits; cancelling does nothing.
                if (it) {
                    val viewModel = activity.viewModel()
                    // Posting the flag before launching lets observers show progress before
                    // sendSELLATO starts. Because viewModelScope is used, the coroutine is
                    // cancelled when the view model is cleared.
                    viewModel.isSubmittingLiveData.postValue(true)
                    viewModel.viewModelScope.launch { viewModel.sendSELLATO() }
                }
            }
        )
    }
}
