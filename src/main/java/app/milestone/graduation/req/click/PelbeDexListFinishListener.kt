/*
 * Closes the requirement list screen when the attached view is clicked.
 */
package app.milestone.graduation.req.click

import android.view.View
import cyrivan.itdivision.features.student.milestone.view.graduation.grad_req.PELBEDEXListActivity

class PelbeDexListFinishListener(private val activity : PELBEDEXListActivity) : View.OnClickListener {
    override fun onClick(view: View?) {
        activity.finish()
    }
}
