/*
 * Closes the qualification list screen when the attached view is clicked, by finishing its
 * activity.
 */
package app.milestone.qualification.listeners

import android.view.View
import cyrivan.itdivision.features.student.milestone.view.qualification.QualificationListActivity

class CloseClickListener(private val activity: QualificationListActivity) : View.OnClickListener {
    override fun onClick(view: View?) {
        activity.finish()
    }
}
