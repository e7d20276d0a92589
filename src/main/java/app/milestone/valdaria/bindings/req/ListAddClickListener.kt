/*
 * Opens the add-requirement activity from the list screen. Unlike DetailAddClickListener, it
 * leaves the list activity running, so back returns to it.
 */
package app.milestone.valdaria.bindings.req

import android.content.Intent
import android.view.View
import cyrivan.itdivision.features.student.milestone.view.researchproposalexam.sp_req.SELLATOAddActivity
import cyrivan.itdivision.features.student.milestone.view.researchproposalexam.sp_req.SELLATOListActivity

class ListAddClickListener(private val activity: SELLATOListActivity) : View.OnClickListener {

    override fun onClick(v: View) {
        activity.startActivity(Intent(activity, SELLATOAddActivity::class.java))
    }
}
