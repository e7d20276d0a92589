/*
 * Opens the requirement add screen on top of the list screen. The list stays open, so pressing
 * back returns to it.
 */
package app.milestone.graduation.req.click

import android.content.Intent
import android.view.View
import cyrivan.itdivision.features.student.milestone.view.graduation.grad_req.PELBEDEXAddActivity
import cyrivan.itdivision.features.student.milestone.view.graduation.grad_req.PELBEDEXListActivity

class PelbeDexListAddClickListener(private val activity : PELBEDEXListActivity) : View.OnClickListener {
    override fun onClick(view: View?) {
        activity.startActivity(Intent(activity, PELBEDEXAddActivity::class.java))
    }
}
