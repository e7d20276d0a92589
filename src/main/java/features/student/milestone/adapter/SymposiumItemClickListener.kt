/*
 * Handles a tap on a symposium row by starting SymposiumDetailActivity for the clicked item,
 * passing its id rather than the whole model.
 */
package features.student.milestone.adapter

import android.content.Intent
import android.view.View
import cyrivan.itdivision.features.student.milestone.model.symposium.SymposiumListModel
import cyrivan.itdivision.features.student.milestone.view.symposium.SymposiumDetailActivity

/**
 * Helper click listener for SymposiumListAdapter
 * Opens the detail screen of the clicked symposium
 */
class SymposiumItemClickListener(
    private val viewHolder: SymposiumListAdapter.SymposiumViewHolder,
    private val model: SymposiumListModel
) : View.OnClickListener {

    override fun onClick(v: View) {
        val context = viewHolder.context
        val intent = Intent(context, SymposiumDetailActivity::class.java)
        // Only the id travels in the Intent, stored under the key dataID.
        intent.putExtra("dataID", model.id)
        context.startActivity(intent)
    }
}
