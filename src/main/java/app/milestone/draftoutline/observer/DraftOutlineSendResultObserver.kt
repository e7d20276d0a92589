/*
 * Closes the add-draft screen only when the send result equals the Int 200. Any other value, even
 * the string "200", is shown as error text.
 */
package app.milestone.draftoutline.observer

import androidx.lifecycle.Observer
import cyrivan.itdivision.features.student.milestone.view.outline.draftoutline.AddDraftOutlineActivity

class DraftOutlineSendResultObserver(private val activity: AddDraftOutlineActivity) : Observer<Any> {
    override fun onChanged(it: Any) {
        if (it == 200)
            activity.finish()
        else
            activity.showError(it.toString())
    }
}
