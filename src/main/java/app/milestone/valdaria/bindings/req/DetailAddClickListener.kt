/*
 * Moves from the detail screen to the add screen. It starts the add activity and then finishes the
 * detail one, so back navigation skips the detail screen.
 */
package app.milestone.valdaria.bindings.req

import android.content.Intent
import android.view.View
import cyrivan.itdivision.features.student.milestone.view.researchproposalexam.sp_req.SELLATOAddActivity
import cyrivan.itdivision.features.student.milestone.view.researchproposalexam.sp_req.SELLATODetailActivity

class DetailAddClickListener(private val activity: SELLATODetailActivity) : View.OnClickListener {

    override fun onClick(v: View) {
        activity.startActivity(Intent(activity, SELLATOAddActivity::class.java))
        activity.finish()
    }
}
