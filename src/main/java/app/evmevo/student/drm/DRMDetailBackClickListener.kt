/*
 * Finishes the DRM detail activity on a click of whichever view this listener is attached to.
 */
package app.evmevo.student.drm

import android.view.View
import cyrivan.itdivision.features.student.milestone.view.evmevo.drm.EvmevoStudentDRMDetailActivity

class DRMDetailBackClickListener(private val activity: EvmevoStudentDRMDetailActivity) :
    View.OnClickListener {
    override fun onClick(v: View?) = activity.finish()
}
