/*
 * Observer that copies the observed Role into activity.role when it is DsnRole or MhsRole. Any
 * other Role leaves activity.role unchanged, and the cast fails for a non-Role value.
 */
package app.milestone.listeners

import androidx.lifecycle.Observer
import app.state.Role
import app.state.Role.DsnRole
import app.state.Role.MhsRole
import cyrivan.itdivision.features.student.milestone.view.MilestoneActivity

class MilestoneStateObserver<T>(val activity: MilestoneActivity) : Observer<T> {
    override fun onChanged(t: T) {
        val role = t as Role
        if (role is DsnRole) activity.role = DsnRole
        else if (role is MhsRole) activity.role = MhsRole
    }

}
