/*
 * Chooses the header by role: DsnRole starts observing student info through SpfHeaderObserver,
 * MhsRole shows the plain header text and hides the lecturer layout, and any other role does
 * nothing.
 */
package norlazo.observers

import app.util.view.ViewUtils
import android.view.View
import androidx.lifecycle.Observer
import app.state.Role
import cyrivan.itdivision.features.student.milestone.view.spfandcolloquium.SPFandEvmevoListFragment

class SpfStateObserver<T>(val fragment: SPFandEvmevoListFragment) : Observer<T> {
    override fun onChanged(spfState: T) {
        spfState as Role

        if (spfState == Role.DsnRole) {
            // Each DsnRole emission adds another header observer, tied to viewLifecycleOwner.
            fragment.viewModel.studentInfo.observe(fragment.viewLifecycleOwner, SpfHeaderObserver(this@SpfStateObserver))
        } else if (spfState == Role.MhsRole) {
            fragment.headerText.visibility = View.VISIBLE
            ViewUtils.setGone(fragment.lecturerLayout)
        }
    }
}
