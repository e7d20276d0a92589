/*
 * Closes the symposium list screen: any click finishes the activity passed in at construction,
 * whatever view fired it.
 */
package app.milestone.symposium.handlers

import android.view.View
import cyrivan.itdivision.features.student.milestone.view.symposium.SymposiumListActivity

class SymposiumListCloseClickListener(private val activity: SymposiumListActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.finish()
    }
}
