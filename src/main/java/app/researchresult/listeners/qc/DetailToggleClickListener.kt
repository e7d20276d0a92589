package app.researchresult.listeners.qc

import android.view.View
import cyrivan.itdivision.features.student.milestone.view.researchresultexam.shp_qc.SHPQCDetailActivity

/**
 * Listener for toggling the detail view visibility in SHPQCDetailActivity.
 * Shows list of lecturers when in detail mode, otherwise finishes the activity.
 */
class DetailToggleClickListener(
    private val activity: SHPQCDetailActivity
) : View.OnClickListener {
    override fun onClick(view: View?) {
        // Acts as back: in detail mode it returns to the lecturer list, and only from the list
        // does it close the screen.
        if (activity.isDetailVisible) {
            activity.isDetailVisible = false
            activity.constraintLayoutListLecturer.visibility = View.VISIBLE
            activity.constraintLayoutDetailInformation.visibility = View.GONE
        } else {
            activity.finish()
        }
    }
}
