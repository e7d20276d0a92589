/*
 * Runs the back control of the reviewer detail screen as a two-step action. While the detail panel
 * is open, a click returns to the lecturer list; otherwise it closes the activity.
 */
package app.milestone.valdaria.bindings.qc

import android.view.View
import cyrivan.itdivision.features.student.milestone.view.researchproposalexam.sp_qc.SPQCDetailActivity

class DetailToggleClickListener(private val activity: SPQCDetailActivity) : View.OnClickListener {

    override fun onClick(v: View?) {
        with(activity) {
            if (this.isShowingDetail) {
                // Clearing the flag here sends the next click to the finish branch.
                this.isShowingDetail = false
                constraintLayoutListLecturer.visibility = View.VISIBLE
                constraintLayoutDetailInformation.visibility = View.GONE
            } else {
                finish()
            }
        }
    }
}
