/*
 * Closes the draft outline detail screen on click by finishing the activity it was given.
 */
package app.milestone.draftoutline.observer

import android.view.View
import cyrivan.itdivision.features.student.milestone.view.outline.draftoutline.DraftOutlineDetailActivity

class FinishClickListener(private val activity: DraftOutlineDetailActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.finish()
    }
}
