/*
 * Opens VELVOVEXNotesAndAttachmentActivity for one Result when a lecturer row is tapped, starting
 * it from the holder's item view context.
 */
package app.milestone.result.adapter

import android.content.Intent
import android.view.View
import cyrivan.itdivision.features.student.milestone.model.Result
import cyrivan.itdivision.features.student.milestone.view.cyrira1.stt_res.VELVOVEXNotesAndAttachmentActivity

class ResultNotesClickListener(val holder: LecturerRoleAdapter.LecturerRoleViewHolder, val result: Result) : View.OnClickListener {
    override fun onClick(view: View?) {
        val getContext = holder.itemView.context
        val intent = Intent(getContext, VELVOVEXNotesAndAttachmentActivity::class.java)
        // The whole Result goes under this key, so the receiving screen must read it back with the
        // same key.
        intent.putExtra("data notes and attachment", result)
        getContext.startActivity(intent)
    }
}
