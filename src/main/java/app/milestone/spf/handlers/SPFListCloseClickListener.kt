/*
 * Closes the SPF list screen: any click finishes the activity passed in at construction, whatever
 * view fired it.
 */
package app.milestone.spf.handlers

import android.view.View
import cyrivan.itdivision.features.student.milestone.view.spfandcolloquium.spf.SPFListActivity

class SPFListCloseClickListener(private val activity: SPFListActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.finish()
    }
}
