/*
 * Click listener that finishes the given MilestoneActivity, whichever view was clicked.
 */
package app.milestone.listeners

import android.view.View
import cyrivan.itdivision.features.student.milestone.view.MilestoneActivity

class MilestoneCloseListener(val activity: MilestoneActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.finish()
    }

}
