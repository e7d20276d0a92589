/*
 * Closes the symposium list screen on click by finishing the activity it was built with.
 */
package app.milestone.symposium.listeners

import android.view.View
import cyrivan.itdivision.features.student.milestone.view.symposiumdissertation.SymposiumDissertationListActivity

class SymposiumListCloseListener(private val activity: SymposiumDissertationListActivity) : View.OnClickListener {
    override fun onClick(view: View) {
        activity.finish()
    }
}
