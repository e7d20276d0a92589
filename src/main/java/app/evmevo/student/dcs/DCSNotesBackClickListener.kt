/*
 * Finishes the DCS notes and attachment activity whenever the view this listener is set on is
 * clicked.
 */
package app.evmevo.student.dcs

import android.view.View
import cyrivan.itdivision.features.student.milestone.view.evmevo.dcs.EvmevoStudentDCSNotesAndAttachmentActivity

class DCSNotesBackClickListener(private val activity: EvmevoStudentDCSNotesAndAttachmentActivity) :
    View.OnClickListener {
    override fun onClick(v: View?) = activity.finish()
}
