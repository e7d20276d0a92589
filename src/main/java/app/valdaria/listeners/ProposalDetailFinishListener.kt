/*
 * Finishes the SPRESDetailActivity it was given whenever the attached view is clicked, closing
 * that screen.
 */
package app.valdaria.listeners

import android.view.View
import cyrivan.itdivision.features.student.milestone.view.researchproposalexam.sp_res.SPRESDetailActivity

/**
 * Listener that finishes SPRESDetailActivity when clicked.
 */
class ProposalDetailFinishListener(
    private val activity: SPRESDetailActivity
) : View.OnClickListener {
    override fun onClick(view: View?) {
        activity.finish()
    }
}
