/*
 * Closes the detail screen when the view this listener is attached to is clicked, by finishing the
 * activity given at construction.
 */
package app.consultation.handlers

import android.view.View
import cyrivan.itdivision.features.student.consultation.view.CounsellingAndConsultationDetailActivity

/**
 * Finishes the detail activity on click.
 */
class DetailActivityCloseClickListener(
    private val activity: CounsellingAndConsultationDetailActivity
) : View.OnClickListener {
    override fun onClick(view: View) {
        activity.finish()
    }
}
