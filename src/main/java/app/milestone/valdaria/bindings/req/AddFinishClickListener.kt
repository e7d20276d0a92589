/*
 * Closes the add-requirement activity when the bound view is clicked, without saving or confirming
 * anything.
 */
package app.milestone.valdaria.bindings.req

import android.view.View
import cyrivan.itdivision.features.student.milestone.view.researchproposalexam.sp_req.SELLATOAddActivity

class AddFinishClickListener(private val activity: SELLATOAddActivity) : View.OnClickListener {

    override fun onClick(v: View) {
        activity.finish()
    }
}
