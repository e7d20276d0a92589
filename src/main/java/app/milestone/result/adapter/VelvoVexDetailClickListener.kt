/*
 * Opens VELVOVEXDetailActivity for one list entry when its card is tapped, starting it from the
 * tapped view's context.
 */
package app.milestone.result.adapter

import android.content.Intent
import android.view.View
import cyrivan.itdivision.features.student.milestone.model.cyrira1.velvovex.VELVOVEXListModel
import cyrivan.itdivision.features.student.milestone.view.cyrira1.stt_res.VELVOVEXDetailActivity

class VelvoVexDetailClickListener(val model: VELVOVEXListModel) : View.OnClickListener {
    override fun onClick(it: View) {
        val getContext = it.context
        val intent = Intent(getContext, VELVOVEXDetailActivity::class.java)
        // Only the id travels, under the "dataID" key, so the detail screen must read that key
        // with the matching extra type.
        intent.putExtra("dataID", model.id)
        getContext.startActivity(intent)
    }
}
