/*
 * Records the role on the outline list fragment and sets its content view. A lecturer gets
 * isMhsRole false with visible content; a student gets true with hidden content.
 * OutlineSubsObserver reads isMhsRole, so the role should arrive before the subs list.
 */
package app.milestone.outline.observer

import androidx.lifecycle.Observer
import app.state.Role
import app.util.text.setGone
import app.util.text.setVisible
import cyrivan.itdivision.features.student.milestone.view.outline.OutlineListFragment

class OutlineStateObserver(private val fragment: OutlineListFragment) : Observer<Role> {
    override fun onChanged(role: Role?) {
        when {
            role is Role.DsnRole -> {
                fragment.isMhsRole = false
                fragment.contentView.setVisible()
            }
            role is Role.MhsRole -> {
                fragment.isMhsRole = true
                fragment.contentView.setGone()
            }

        }
    }
}
