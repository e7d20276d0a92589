/*
 * Ties the add activity's sending state to a progress dialog: true opens the dialog and false
 * dismisses it.
 */
package app.consultation.handlers

import androidx.lifecycle.Observer
import cyrivan.itdivision.dissertation.R
import cyrivan.itdivision.features.student.consultation.view.CounsellingAndConsultationAddActivity

/**
 * Observes loading state changes.
 */
class LoadingStateObserver(
    private val activity: CounsellingAndConsultationAddActivity
) : Observer<Boolean> {
    override fun onChanged(isLoading: Boolean) {
        if (isLoading) {
            // The title includes the activity's type, so it reads "Sending ", then that value,
            // then three spaced dots.
            activity.showProgressDialog(
                R.layout.progress_loading,
                R.id.textView_title_progress_loading,
                "Sending ${activity.type} . . ."
            )
        } else {
            activity.dismissDialog()
        }
    }
}
