/*
 * Closes the requirement list activity on click. It shares its name with the qc package's listener
 * but targets a different activity.
 */
package app.milestone.valdaria.bindings.req

import android.view.View
import cyrivan.itdivision.features.student.milestone.view.researchproposalexam.sp_req.SELLATOListActivity

class ListFinishClickListener(private val activity: SELLATOListActivity) : View.OnClickListener {

    override fun onClick(v: View) {
        activity.finish()
    }
}
