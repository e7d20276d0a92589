/*
 * Opens STBQCDetailActivity for the tapped entry, passing its id under the "stbqc_id" extra and
 * starting the activity from the holder's context.
 */
package app.milestone.list.panel

import android.content.Intent
import android.view.View
import app.milestone.list.panel.StbQcAdapter.StbQcViewHolder
import cyrivan.itdivision.features.student.milestone.model.cyrira2.stb_qc.STBQCListModel
import cyrivan.itdivision.features.student.milestone.view.cyrira2.stb_qc.STBQCDetailActivity

class StbQcClickListener(
    private val viewHolder: StbQcViewHolder,
    private val model: STBQCListModel
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // The context is the one the holder captured from its root view when it was created.
        Intent(viewHolder.context, STBQCDetailActivity::class.java)
            .also {
                it.putExtra("stbqc_id", model.id)
            }
            .run(viewHolder.context::startActivity)
    }
}
