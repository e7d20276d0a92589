/*
 * Closes the SPF detail screen: any click finishes the activity passed in at construction,
 * whatever view fired it.
 */
package app.milestone.spf.handlers

import android.view.View
import cyrivan.itdivision.features.student.milestone.view.spfandcolloquium.spf.SPFDetailActivity

class SPFDetailCloseClickListener(private val activity: SPFDetailActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.finish()
    }
}
