/*
 * Opens SPFDetailActivity when an SPF row is tapped, passing only the model's id under "dataID",
 * so the detail screen receives an identifier rather than the whole model.
 */
package app.milestone.recycler

import android.content.Intent
import android.view.View
import cyrivan.itdivision.features.student.milestone.model.spf.SPFListModel
import cyrivan.itdivision.features.student.milestone.view.spfandcolloquium.spf.SPFDetailActivity

class SpfDetailClickListener(val holder: SpfListAdapter.SpfViewHolder, val model: SPFListModel)
    : View.OnClickListener {

    override fun onClick(v: View?) {
        holder.apply {
            // This context is the holder's cached root-view context.
            val interntSpf = Intent(context, SPFDetailActivity::class.java)
            interntSpf.putExtra("dataID", model.id)
            context.startActivity(interntSpf)
        }
    }
}
