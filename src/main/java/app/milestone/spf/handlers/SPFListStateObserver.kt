/*
 * Adjusts the SPF list header by role. DsnRole starts observing the view model's names with an
 * SPFListHeaderObserver bound to this observer, so header filling waits for those names. MhsRole
 * hides the header text and progress view at once. A null or any other role changes nothing.
 */
package app.milestone.spf.handlers

import android.view.View
import androidx.lifecycle.Observer
import app.state.Role
import app.util.text.setGone
import cyrivan.itdivision.features.student.milestone.view.spfandcolloquium.spf.SPFListActivity

class SPFListStateObserver<T>(val activity: SPFListActivity) : Observer<T> {
    override fun onChanged(t: T) {
        when(t as Role?) {
            Role.DsnRole -> {
                activity.viewModel.names.observe(activity, SPFListHeaderObserver(this))
            }
            Role.MhsRole -> {
                activity.textViewHeader.visibility = View.GONE
                activity.progressView.setGone()
            }
            else -> {}
        }
    }
}
