/*
 * Closes the given event detail screen by calling finish on it whenever the attached view is
 * clicked.
 */
package cyrivan.itdivision.features.student.event.detail.listener

import android.view.View
import cyrivan.itdivision.features.student.event.view.EventDetailActivity

class FinishClickListener(val activity: EventDetailActivity) : View.OnClickListener {

    override fun onClick(v: View) {
        activity.finish()
    }
}
