/*
 * Closes the symposium detail screen on click by finishing the activity it was built with.
 */
package app.milestone.symposium.listeners

import android.view.View
import cyrivan.itdivision.features.student.milestone.view.symposiumdissertation.SymposiumDissertationDetailActivity

class SymposiumDetailCloseListener(private val activity: SymposiumDissertationDetailActivity) : View.OnClickListener {
    override fun onClick(view: View) {
        activity.finish()
    }
}
