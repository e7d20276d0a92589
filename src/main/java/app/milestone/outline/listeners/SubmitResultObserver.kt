/*
 * Finishes the add final outline screen when the observed status equals 200, and otherwise passes
 * the status text to showError.
 */
package app.milestone.outline.listeners

import androidx.lifecycle.Observer
import cyrivan.itdivision.features.student.milestone.view.outline.finaloutline.AddFinalOutlineActivity

class SubmitResultObserver(private val activity: AddFinalOutlineActivity) : Observer<Any> {
    override fun onChanged(status: Any?) {
        // Only a value equal to the Int 200 matches, so null, a String "200" or a Long 200 goes to
        // showError.
        if (status == 200) {
            activity.finish()
        } else {
            activity.showError(status.toString())
        }
    }

}
