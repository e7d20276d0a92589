/*
 * Click listener that finishes the milestone tracking activity it was built with, whatever view
 * was clicked.
 */
package student.detail.listeners

import android.view.View
import cyrivan.itdivision.features.student.detail.view.StudentMilestoneTrackingActivity

class FinishMilestoneTrackingListener(
    private val activity: StudentMilestoneTrackingActivity
) : View.OnClickListener {

    override fun onClick(v: View?) {
        activity.finish()
    }

}
