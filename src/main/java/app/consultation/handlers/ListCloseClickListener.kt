/*
 * Closes the list screen when the view this listener is attached to is clicked, by finishing the
 * activity given at construction.
 */
package app.consultation.handlers

import android.view.View
import cyrivan.itdivision.features.student.consultation.view.CounsellingAndConsultationListActivity

/**
 * Finishes the list activity on click.
 */
class ListCloseClickListener(
    private val activity: CounsellingAndConsultationListActivity
) : View.OnClickListener {
    override fun onClick(view: View) {
        activity.finish()
    }
}
