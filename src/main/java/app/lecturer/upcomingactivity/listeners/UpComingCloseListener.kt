/*
 * Click handler for the upcoming-activity list screen; any click finishes that activity and closes
 * it.
 */
package app.lecturer.upcomingactivity.listeners

import android.view.View
import cyrivan.itdivision.features.home.lecturer.view.upcomingactivity.UpComingListActivity

class UpComingCloseListener(private val activity: UpComingListActivity): View.OnClickListener {
    override fun onClick(p0: View?) {
        activity.finish()
    }

}
