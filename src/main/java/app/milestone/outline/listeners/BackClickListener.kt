/*
 * Closes the add final outline screen on click by finishing the activity.
 */
package app.milestone.outline.listeners

import android.view.View
import cyrivan.itdivision.features.student.milestone.view.outline.finaloutline.AddFinalOutlineActivity

class BackClickListener(private val activity: AddFinalOutlineActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.finish()
    }
}
