/*
 * Finishes the DRM notes and attachment activity when the view holding this listener is clicked.
 */
package app.evmevo.student.drm

import android.view.View
import cyrivan.itdivision.features.student.milestone.view.evmevo.drm.EvmevoStudentDRMNotesAndAttachmentActivity

class DRMNotesBackClickListener(private val activity: EvmevoStudentDRMNotesAndAttachmentActivity) :
    View.OnClickListener {
    override fun onClick(v: View?) = activity.finish()
}
