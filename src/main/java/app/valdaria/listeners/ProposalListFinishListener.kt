/*
 * Finishes the SPRESListActivity it was given whenever the attached view is clicked, closing that
 * screen.
 */
package app.valdaria.listeners

import android.view.View
import cyrivan.itdivision.features.student.milestone.view.researchproposalexam.sp_res.SPRESListActivity

/**
 * Listener that finishes SPRESListActivity when clicked.
 */
class ProposalListFinishListener(
    private val activity: SPRESListActivity
) : View.OnClickListener {
    override fun onClick(view: View?) {
        activity.finish()
    }
}
