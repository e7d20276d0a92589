package app.milestone.adapter.defense

import android.content.Intent
import android.view.View
import cyrivan.itdivision.features.student.milestone.model.cyrira2.stb_res.LORSALIXListModel
import cyrivan.itdivision.features.student.milestone.view.cyrira2.stb_res.LORSALIXDetailActivity

class LORSALIXDetailClickListener(private val model: LORSALIXListModel) : View.OnClickListener {
    override fun onClick(it: View) {
        it.context.apply {
            val intent = Intent(this, LORSALIXDetailActivity::class.java)
            // Only the id travels, under key "dataID", so LORSALIXDetailActivity must read that same
            // key.
            intent.putExtra("dataID", model.id)
            this.startActivity(intent)
        }
    }

}
