/*
 * Finishes the DCS detail activity on a click of the view this listener is set on.
 */
package app.evmevo.student.dcs

import android.view.View
import cyrivan.itdivision.features.student.milestone.view.evmevo.dcs.EvmevoStudentDCSDetailActivity

class DCSDetailBackClickListener(private val activity: EvmevoStudentDCSDetailActivity) : View.OnClickListener {
    override fun onClick(v: View?) = activity.finish()
}
