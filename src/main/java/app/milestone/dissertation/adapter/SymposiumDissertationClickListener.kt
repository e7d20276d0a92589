/*
 * Opens SymposiumDissertationDetailActivity for a tapped symposium row, starting it from the
 * context the view holder captured.
 */
package app.milestone.dissertation.adapter

import android.content.Intent
import android.view.View
import cyrivan.itdivision.features.student.milestone.model.symposiumdissertation.SymposiumDissertationListModel
import cyrivan.itdivision.features.student.milestone.view.symposiumdissertation.SymposiumDissertationDetailActivity

class SymposiumDissertationClickListener(
    private val viewHolder: SymposiumDissertationAdapter.SymposiumDissertationViewHolder,
    private val model: SymposiumDissertationListModel
) : View.OnClickListener {
    override fun onClick(view: View?) {
        viewHolder.context.run {
            val intent = Intent(this, SymposiumDissertationDetailActivity::class.java).apply {
                // Only the id is passed, under "dataID", so the detail screen gets no other field
                // of the list model.
                putExtra("dataID", model.id)
            }
            startActivity(intent)
        }
    }
}
