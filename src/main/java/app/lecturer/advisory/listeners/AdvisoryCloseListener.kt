/*
 * Click handler for the waiting-advisory list screen; any click finishes the activity it was built
 * with, closing the screen.
 */
package app.lecturer.advisory.listeners

import android.view.View
import cyrivan.itdivision.features.home.lecturer.view.waitingadvisory.WaitingAdvisoryListActivity

class AdvisoryCloseListener(private val activity: WaitingAdvisoryListActivity): View.OnClickListener {
    override fun onClick(p0: View?) {
        activity.finish()
    }

}
