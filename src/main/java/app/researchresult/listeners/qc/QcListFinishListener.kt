/*
 * Finishes the SHPQCListActivity it was given whenever the attached view is clicked, closing that
 * screen.
 */
package app.researchresult.listeners.qc

import android.view.View
import cyrivan.itdivision.features.student.milestone.view.researchresultexam.shp_qc.SHPQCListActivity

/**
 * Listener that finishes SHPQCListActivity when clicked.
 */
class QcListFinishListener(
    private val activity: SHPQCListActivity
) : View.OnClickListener {
    override fun onClick(view: View?) {
        activity.finish()
    }
}
