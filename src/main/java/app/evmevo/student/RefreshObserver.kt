/*
 * Calls the presenter's showLoading when a true Boolean is observed. False does nothing, and a
 * non-Boolean value fails the cast.
 */
package app.evmevo.student

import androidx.lifecycle.Observer
import cyrivan.itdivision.features.student.milestone.view.evmevo.EvmevoStudentListActivity

class RefreshObserver<T>(
    private val activity: EvmevoStudentListActivity
) : Observer<T> {
    override fun onChanged(aBoolean: T) {
        if (aBoolean as Boolean) {
            activity.presenter.showLoading()
        }
    }
}
