/*
 * On click, asks the user to confirm with a dialog built from base_dialog and string resources,
 * and only on a positive answer marks the view model as uploading and launches sendOBRETIX in the
 * view model's coroutine scope.
 */
package obretix.listeners

import android.view.View
import androidx.lifecycle.viewModelScope
import cyrivan.itdivision.dissertation.R
import cyrivan.itdivision.features.student.milestone.view.researchresultexam.shp_req.OBRETIXAddActivity
import kotlinx.coroutines.launch

class ConfirmSubmitListener(private val activity: OBRETIXAddActivity) : View.OnClickListener {
    override fun onClick(view: View?) {
        val message = activity.resources.getString(R.string.requirement_sent_warning)
        val sure = activity.resources.getString(R.string.sure)
        val cancel = activity.resources.getString(R.string.cancel)

        // A negative answer leaves the view model untouched, so nothing is flagged or sent.
        activity.showConfirmationDialog(R.layout.base_dialog, R.id.textVew_message_dialog, R.id.textView_positive_dialog, R.id.textView_negative_dialog, message, sure, cancel) { yes ->
            if (yes) {
                // Show the loading state, then send the requirement in the background
                val viewModel = activity.viewModel
                viewModel.mutableUploading.postValue(true)
                viewModel.viewModelScope.launch { viewModel.sendOBRETIX() }
            }
        }
    }
}
