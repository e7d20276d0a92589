package reviewer.list

import android.content.Intent
import android.view.View
import androidx.appcompat.app.AlertDialog
import cyrivan.itdivision.features.lecturer.reviewer.model.ReviewerModel
import cyrivan.itdivision.features.lecturer.reviewer.view.evmevo.ReviewerEvmevoDRMListActivity
import cyrivan.itdivision.features.lecturer.reviewer.view.qualitycontrol.QualityControlActivity

class ReviewerItemClickListener(
    private val holder: ReviewerListAdapter.ReviewerViewHolder,
    private val model: ReviewerModel
) : View.OnClickListener {

    override fun onClick(view: View) {
        // A title naming evmevo ("Evmevo DRM"), in any case, opens the evmevo list; every other
        // title opens quality control.
        if (model.title.contains("evmevo", true)) {
            // Only DRM lecturers reach the evmevo list; anyone else sees a dialog and stays on
            // this screen.
            if (model.isLecturerDRM) {
                val context = holder.context
                val intent = Intent(context, ReviewerEvmevoDRMListActivity::class.java)
                // The title is passed with its original casing, not normalized.
                intent.putExtra("type", model.title)
                context.startActivity(intent)
            } else {
                val dialog = AlertDialog.Builder(holder.itemView.context)
                dialog.setMessage("You don't have access for open this menu.")
                dialog.setPositiveButton(android.R.string.ok) { dialog, _ ->
                    dialog.dismiss()
                }
                dialog.create().apply {
                    show()
                }
            }
        } else {
            val context = holder.context
            val intent = Intent(context, QualityControlActivity::class.java)
            intent.putExtra("type", model.title)
            context.startActivity(intent)
        }
    }

}
