/*
 * Click handler that the list adapter attaches to each publication row; it starts an activity from
 * the holder's context, chosen by the row's status string compared without regard to case.
 */
package k3.publication.list

import android.content.Intent
import android.view.View
import cyrivan.itdivision.features.student.publication.model.PublicationListModel
import cyrivan.itdivision.features.student.publication.view.PublicationAddActivity
import cyrivan.itdivision.features.student.publication.view.PublicationDetailActivity

class PublicationItemClickListener(
    val holder: PublicationListAdapter.PublicationViewHolder,
    val model: PublicationListModel
): View.OnClickListener {
    // Enabled entries open the add form, finished ones open the detail screen
    override fun onClick(v: View?) {
        // Any status other than these two leaves the click with no effect.
        if(model.status.equals("enabled", true)) {
            val context = holder.context
            context.startActivity(Intent(context, PublicationAddActivity::class.java))
        } else if(model.status.equals("done", true)) {
            val context = holder.context
            val intent = Intent(context, PublicationDetailActivity::class.java)
            // Only the detail screen gets the row id, under the extra key menu_id; the add form
            // starts with no extras.
            intent.putExtra("menu_id", model.id)
            context.startActivity(intent)
        }
    }
}
