/*
 * On click, shows a confirmation dialog built from base_dialog with a warning text and sure and
 * cancel labels. Only a positive answer continues: it sets the view model's submittedLive to true
 * and then calls sendPELSATO.
 */
package pelsato.listeners

import android.view.View
import androidx.lifecycle.viewModelScope
import app.pelsato.viewmodel.sendPELSATO
import cyrivan.itdivision.dissertation.R
import cyrivan.itdivision.features.student.milestone.view.cyrira2.stb_req.PELSATOAddActivity
import kotlinx.coroutines.launch

class SubmitClickListener(
    private val activity: PELSATOAddActivity
) : View.OnClickListener {

    override fun onClick(view: View) {
        activity.showConfirmationDialog(
            R.layout.base_dialog,
            R.id.textVew_message_dialog,
            R.id.textView_positive_dialog,
            R.id.textView_negative_dialog,
            activity.resources.getString(R.string.requirement_sent_warning),
            activity.resources.getString(R.string.sure),
            activity.resources.getString(R.string.cancel)) {
            // The lambda receives the dialog's answer, and any answer other than true does
            // nothing.
            if (it) {
                val stb_rep = activity.viewModel
                // postValue delivers the value on the main thread later, so observers may get this
                // flag after sendPELSATO has already started.
                stb_rep.submittedLive.postValue(true)
                stb_rep.sendPELSATO()
            }
        }
    }
}
