/*
 * Closes the publication detail screen when the attached view is tapped, by finishing that
 * activity.
 */
package app.publication.listener

import android.view.View
import cyrivan.itdivision.features.student.publication.view.PublicationDetailActivity

class CloseDetailClickListener(private val activity: PublicationDetailActivity) : View.OnClickListener {
    override fun onClick(view: View?) {
        activity.finish()
    }
}
