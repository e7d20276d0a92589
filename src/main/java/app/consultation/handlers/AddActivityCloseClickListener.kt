/*
 * Closes the add screen when the view this listener is attached to is clicked, by finishing the
 * activity given at construction.
 */
package app.consultation.handlers

import android.view.View
import cyrivan.itdivision.features.student.consultation.view.CounsellingAndConsultationAddActivity

/**
 * Finishes the activity on click.
 */
class AddActivityCloseClickListener(
    private val activity: CounsellingAndConsultationAddActivity
) : View.OnClickListener {
    override fun onClick(view: View) {
        activity.finish()
    }
}
