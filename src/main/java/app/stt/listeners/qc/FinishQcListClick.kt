/*
 * Closes the QC list activity when the attached view is clicked, with no other effect.
 */
package app.stt.listeners.qc

import android.view.View
import cyrivan.itdivision.features.student.milestone.view.cyrira1.stt_qc.STTQCListActivity

class FinishQcListClick(private val activity: STTQCListActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.finish()
    }
}
