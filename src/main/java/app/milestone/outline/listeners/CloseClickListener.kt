/*
 * Closes the outline detail screen when the attached view is clicked, by finishing its activity.
 */
package app.milestone.outline.listeners

import android.view.View
import cyrivan.itdivision.features.student.milestone.view.outline.finaloutline.FinalOutlineDetailActivity

class CloseClickListener(private val activity: FinalOutlineDetailActivity) : View.OnClickListener {
    override fun onClick(view: View?) {
        activity.finish()
    }
}
