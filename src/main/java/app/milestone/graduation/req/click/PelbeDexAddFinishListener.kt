/*
 * Closes the requirement add screen (PELBEDEXAddActivity) when the attached view is clicked.
 */
package app.milestone.graduation.req.click

import android.view.View
import cyrivan.itdivision.features.student.milestone.view.graduation.grad_req.PELBEDEXAddActivity

class PelbeDexAddFinishListener(private val activity : PELBEDEXAddActivity) : View.OnClickListener {
    override fun onClick(view: View?) {
        activity.finish()
    }
}
