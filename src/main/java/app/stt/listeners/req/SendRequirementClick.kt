/*
 * Asks for confirmation in a dialog before submitting a requirement through the add activity's
 * view model; cancelling does nothing.
 */
package app.stt.listeners.req

import android.view.View
import androidx.lifecycle.viewModelScope
import cyrivan.itdivision.dissertation.R
import cyrivan.itdivision.features.student.milestone.view.cyrira1.stt_req.SOLMEDEXAddActivity
import kotlinx.coroutines.launch

class SendRequirementClick(private val activity: SOLMEDEXAddActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        val message = activity.resources.getString(R.string.requirement_sent_warning)
        val positiveText = activity.resources.getString(R.string.sure)
        val negativeText = activity.resources.getString(R.string.cancel)

        activity.showDialog(
            R.layout.base_dialog,
            R.id.textVew_message_dialog,
            R.id.textView_positive_dialog,
            R.id.textView_negative_dialog,
            message,
            positiveText,
            negativeText
        ) { isConfirmed ->
            if (isConfirmed) {
                activity.viewModel.run {
                    // postValue delivers the submit state on the main thread later, so observers
                    // may see it after sending has begun.
                    mutableSubmitState.postValue(true)

                    // Launched in viewModelScope, the send survives configuration changes and is
                    // cancelled when the view model is cleared.
                    viewModelScope.launch {
                        sendSOLMEDEX()
                    }
                }
            }
        }
    }
}
