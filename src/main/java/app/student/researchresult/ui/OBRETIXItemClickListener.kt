/*
 * Opens the detail screen for one research-result entry when its list row is tapped.
 * OBRETIXListAdapter creates one listener per bind, pairing the row's holder with the item
 * currently shown, so the holder supplies the context and the item supplies the id.
 */
package app.student.researchresult.ui

import android.content.Intent
import android.view.View
import cyrivan.itdivision.features.student.milestone.model.researchresultexam.shp_req.OBRETIXListModel
import cyrivan.itdivision.features.student.milestone.view.researchresultexam.shp_req.OBRETIXDetailActivity

class OBRETIXItemClickListener(
    private val holder: OBRETIXListAdapter.OBRETIXListViewHolder,
    private val item: OBRETIXListModel
) : View.OnClickListener {
    /**
     * Starts OBRETIXDetailActivity from the holder's context, passing the item id under the
     * "data_id" extra key.
     */
    override fun onClick(view: View) {
        // The holder's context is the one its row view was inflated with; the new activity is
        // started from it.
        val context = holder.context
        val intent = Intent(context, OBRETIXDetailActivity::class.java)
        intent.putExtra("data_id", item.id)
        context.startActivity(intent)
    }
}
