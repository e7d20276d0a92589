/*
 * Opens a detail screen when a quality-control row is tapped, choosing the screen from the row's
 * status. Both intents carry the record id as dataID and the milestone id as type; studentID is
 * sent only to the waiting screen.
 */
package app.reviewer.adapter

import android.view.View
import app.reviewer.adapter.QualityControlAdapter.QualityControlViewHolder
import cyrivan.itdivision.features.lecturer.reviewer.model.qualitycontrol.ListQCModel
import cyrivan.itdivision.features.lecturer.reviewer.view.qualitycontrol.QualityControlDetailActivity
import cyrivan.itdivision.features.lecturer.reviewer.view.qualitycontrol.QualityControlWaitingDetailActivity
import app.util.text.AppUtils

class QcItemClickListener(
    private val holder: QualityControlViewHolder,
    private val model: ListQCModel
) : View.OnClickListener {

    override fun onClick(view: View) {
        // This is an exact, case-ignoring match, so 'WAITING' opens the waiting screen. A status
        // that merely starts with Waiting goes to QualityControlDetailActivity, although the list
        // chip still shows it as Waiting.
        if (model.status.equals("Waiting", ignoreCase = true)) {
            val context = holder.context
            val intent = AppUtils.createIntent(
                context, "context",  context, QualityControlWaitingDetailActivity::class.java)
            intent.putExtra("dataID", model.id)
            intent.putExtra("type", model.milestoneID)
            intent.putExtra("studentID", model.student.accessID)
            context.startActivity(intent)
        }
        else {
            val context = holder.context
            val intent = AppUtils.createIntent(
                context, "context",  context, QualityControlDetailActivity::class.java)
            intent.putExtra("dataID", model.id)
            intent.putExtra("type", model.milestoneID)
            context.startActivity(intent)
        }
    }
}
