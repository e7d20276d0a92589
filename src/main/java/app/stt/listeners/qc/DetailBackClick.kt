/*
 * Back navigation for the QC detail screen: a shown detail pane returns to the lecturer list,
 * otherwise the activity closes.
 */
package app.stt.listeners.qc

import android.view.View
import cyrivan.itdivision.features.student.milestone.view.cyrira1.stt_qc.STTQCDetailActivity

class DetailBackClick(private val activity: STTQCDetailActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (activity.detailShown) {
            // Cleared so the next back press finishes.
            activity.detailShown = false
            activity.constraintLayoutListLecturer.visibility = View.VISIBLE
            activity.constraintLayoutDetailInformation.visibility = View.GONE
        } else {
            activity.finish()
        }
    }
}
