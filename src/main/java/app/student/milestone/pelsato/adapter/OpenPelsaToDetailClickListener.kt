/*
 * Handles a tap on a PelsaToAdapter row by starting PELSATODetailActivity with the row model's id
 * in the "data_id" extra, using the context the holder took from its inflated view.
 */
package app.student.milestone.pelsato.adapter

import android.content.Intent
import android.view.View
import cyrivan.itdivision.features.student.milestone.model.cyrira2.stb_req.PELSATOListModel
import cyrivan.itdivision.features.student.milestone.view.cyrira2.stb_req.PELSATODetailActivity

class OpenPelsaToDetailClickListener(private val holder: PelsaToAdapter.PelsaToViewHolder, private val model: PELSATOListModel) : View.OnClickListener {
    override fun onClick(v: View) {
        val context = holder.context
        val intent = Intent(context, PELSATODetailActivity::class.java)
        intent.putExtra("data_id", model.id)
        context.startActivity(intent)
    }
}
