/*
 * Switches the add-draft screen by role: a lecturer sees only the empty-state text, while a
 * student sees the scrolling form and the send button. A null or other role leaves visibility as
 * it was.
 */
package app.milestone.draftoutline.observer

import android.view.View
import androidx.lifecycle.Observer
import app.state.Role
import cyrivan.itdivision.features.student.milestone.view.outline.draftoutline.AddDraftOutlineActivity

class DraftOutlineStateObserver(private val activity: AddDraftOutlineActivity) : Observer<Role> {
    override fun onChanged(role: Role?) {
        if (role is Role.DsnRole) {
            activity.textViewEmpty.visibility = View.VISIBLE
            activity.nestedScroll.visibility = View.GONE
            activity.buttonSend.visibility = View.GONE
        } else if (role is Role.MhsRole) {
            activity.textViewEmpty.visibility = View.GONE
            activity.nestedScroll.visibility = View.VISIBLE
            activity.buttonSend.visibility = View.VISIBLE
        }
    }
}
