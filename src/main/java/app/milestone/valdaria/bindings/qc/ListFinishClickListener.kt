/*
 * Closes the reviewer list activity on click. The clicked view is ignored, so any view can share
 * this listener.
 */
package app.milestone.valdaria.bindings.qc

import android.view.View
import cyrivan.itdivision.features.student.milestone.view.researchproposalexam.sp_qc.SPQCListActivity

class ListFinishClickListener(private val activity: SPQCListActivity) : View.OnClickListener {

    override fun onClick(v: View?) {
        activity.finish()
    }
}
