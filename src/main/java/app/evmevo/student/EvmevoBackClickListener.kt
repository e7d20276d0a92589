/*
 * Finishes the list activity when the view it is attached to is clicked, whichever view that is.
 */
package app.evmevo.student

import android.view.View
import cyrivan.itdivision.features.student.milestone.view.evmevo.EvmevoStudentListActivity

class EvmevoBackClickListener(private val activity: EvmevoStudentListActivity) :
    View.OnClickListener {
    override fun onClick(v: View?) = activity.finish()
}
