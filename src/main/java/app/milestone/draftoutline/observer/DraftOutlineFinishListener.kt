/*
 * Closes the add-draft-outline screen when the attached view is clicked.
 */
package app.milestone.draftoutline.observer

import android.view.View
import cyrivan.itdivision.features.student.milestone.view.outline.draftoutline.AddDraftOutlineActivity

class DraftOutlineFinishListener(private val activity: AddDraftOutlineActivity) : View.OnClickListener {
    override fun onClick(p0: View?) {
        activity.finish()
    }
}
