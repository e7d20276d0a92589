package milestone.pelbedex.adapter

import app.util.text.createIntent
import android.view.View
import cyrivan.itdivision.features.student.milestone.model.graduation.grad_req.PELBEDEXListModel
import cyrivan.itdivision.features.student.milestone.view.graduation.grad_req.PELBEDEXDetailActivity

class PelbeDexItemClickListener(
    private val holder: PelbeDexListAdapter.PelbeDexViewHolder,
    private val model: PELBEDEXListModel
) : View.OnClickListener {
    override fun onClick(click: View) {
        // Uses the context captured when the holder was created, not the clicked view's.
        val context = holder.context
        val intent = context.createIntent<PELBEDEXDetailActivity>()
        // The key must match the one PELBEDEXDetailActivity reads. It is "data_id", unlike the
        // "dataID" used for graduation certificates.
        intent.putExtra("data_id", model.id)
        context.startActivity(intent)
    }
}
