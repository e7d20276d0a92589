/*
 * Sets the list activity's header from the observed Role. DsnRole fills the header from the view
 * model's student names and then shows it, MhsRole hides it, and any other role leaves it
 * unchanged.
 */
package app.evmevo.student

import android.view.View
import androidx.lifecycle.Observer
import app.state.Role
import cyrivan.itdivision.features.student.milestone.view.evmevo.EvmevoStudentListActivity

class EvmevoHeaderStateObserver<T>(
    private val activity: EvmevoStudentListActivity
) : Observer<T> {
    override fun onChanged(t: T) {
        when (t as Role) {
            Role.DsnRole -> with(activity) {
                viewModel.studentNames.observe(activity) {
                    // At least two names are required: index 0 goes to the label and index 1 to
                    // the title, and a shorter list throws.
                    textViewLabelHeader.text = it[0]
                    textViewTitleHeader.text = it[1]
                    constraintLayoutHeader.visibility = View.VISIBLE
                }
            }
            Role.MhsRole -> activity.constraintLayoutHeader.visibility = View.GONE
            else -> {}
        }
    }
}
