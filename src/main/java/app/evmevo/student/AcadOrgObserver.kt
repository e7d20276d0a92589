/*
 * Reacts to a role string by subscribing to the view model's evmevo list and showing either the
 * empty-state text or the filled list. Each list emission replaces all adapter items, stores the
 * role on the adapter and calls presenter.hideLoading in both branches.
 */
package app.evmevo.student

import android.view.View
import androidx.lifecycle.Observer
import cyrivan.itdivision.features.student.milestone.view.evmevo.EvmevoStudentListActivity

class AcadOrgObserver<T>(
    private val activity: EvmevoStudentListActivity
) : Observer<T> {
    override fun onChanged(t: T) {
        // The cast throws ClassCastException if the observed value is not a String.
        val role = t as String
        activity.viewModel.evmevoList.observe(activity) {
            if (it.isNullOrEmpty()) {
                activity.textViewEmpty.visibility = View.VISIBLE
                activity.recyclerView.visibility = View.GONE
                activity.presenter.hideLoading()
            } else {
                activity.adapter.run {
                    items.clear()
                    items.addAll(it)
                    this.role = role
                    notifyDataSetChanged()
                }

                activity.textViewEmpty.visibility = View.GONE
                activity.recyclerView.visibility = View.VISIBLE
                activity.presenter.hideLoading()
            }
        }
    }
}
