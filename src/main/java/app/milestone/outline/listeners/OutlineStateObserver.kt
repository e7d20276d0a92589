/*
 * Switches the add final outline screen by role. A DsnRole sees only the empty-state message, and
 * a MhsRole sees the form and send button without that message.
 */
package app.milestone.outline.listeners

import android.view.View
import androidx.lifecycle.Observer
import app.state.Role
import cyrivan.itdivision.features.student.milestone.view.outline.finaloutline.AddFinalOutlineActivity

class OutlineStateObserver<T>(private val activity: AddFinalOutlineActivity) : Observer<T> {
    override fun onChanged(role: T) {
        // Any other value, including null, leaves all three views as they were.
        role.let {
            if (it is Role.DsnRole) {
                // Show the empty-state message
                activity.textViewEmpty.visibility = View.VISIBLE
                // Hide the parent to hide all views
                activity.nestedScroll.visibility = View.GONE
                // Hide submit button
                activity.buttonSend.visibility = View.GONE
            } else if (it is Role.MhsRole) {
                // These reverse each DsnRole step, so the screen can switch back when the role
                // changes.
                activity.textViewEmpty.visibility = View.GONE
                activity.nestedScroll.visibility = View.VISIBLE
                activity.buttonSend.visibility = View.VISIBLE
            }
        }
    }
}
