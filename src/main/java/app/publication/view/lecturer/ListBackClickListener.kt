/*
 * Finishes the given publication list activity whenever the attached view is clicked, closing that
 * screen.
 */
package app.publication.view.lecturer

import android.view.View
import cyrivan.itdivision.features.student.publication.view.forlecturer.PublicationListActivity

class ListBackClickListener(private val activity: PublicationListActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.finish()
    }
}
