/*
 * Opens the requirement add screen and finishes the detail screen, so pressing back from the add
 * screen does not return to the detail screen.
 */
package app.milestone.graduation.req.click

import android.content.Intent
import android.view.View
import cyrivan.itdivision.features.student.milestone.view.graduation.grad_req.PELBEDEXAddActivity
import cyrivan.itdivision.features.student.milestone.view.graduation.grad_req.PELBEDEXDetailActivity

class PelbeDexDetailAddClickListener(private val activity : PELBEDEXDetailActivity) : View.OnClickListener {
    override fun onClick(view: View?) {
        activity.startActivity(Intent(activity, PELBEDEXAddActivity::class.java))
        activity.finish()
    }
}
