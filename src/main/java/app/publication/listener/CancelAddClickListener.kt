/*
 * Closes the add-publication screen when tapped by finishing the activity, without saving anything
 * entered.
 */
package app.publication.listener

import android.view.View
import cyrivan.itdivision.features.student.publication.view.PublicationAddActivity

class CancelAddClickListener(private val activity: PublicationAddActivity) : View.OnClickListener {
    override fun onClick(view: View?) {
        activity.finish()
    }
}
