/*
 * Closes the requirement detail screen when the attached view is clicked.
 */
package app.milestone.graduation.req.click

import android.view.View
import cyrivan.itdivision.features.student.milestone.view.graduation.grad_req.PELBEDEXDetailActivity

class PelbeDexDetailFinishListener(private val activity : PELBEDEXDetailActivity) : View.OnClickListener {
    override fun onClick(view: View?) {
        activity.finish()
    }
}
