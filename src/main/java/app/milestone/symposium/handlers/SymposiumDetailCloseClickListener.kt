/*
 * Closes the symposium detail screen: any click finishes the activity passed in at construction,
 * whatever view fired it.
 */
package app.milestone.symposium.handlers

import android.view.View
import cyrivan.itdivision.features.student.milestone.view.symposium.SymposiumDetailActivity

class SymposiumDetailCloseClickListener(private val activity: SymposiumDetailActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.finish()
    }
}
