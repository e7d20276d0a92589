/*
 * Closes the requirement detail activity on click; the clicked view is not inspected.
 */
package app.milestone.valdaria.bindings.req

import android.view.View
import cyrivan.itdivision.features.student.milestone.view.researchproposalexam.sp_req.SELLATODetailActivity

class DetailFinishClickListener(private val activity: SELLATODetailActivity) : View.OnClickListener {

    override fun onClick(v: View) {
        activity.finish()
    }
}
