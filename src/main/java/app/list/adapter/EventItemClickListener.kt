/*
 * Opens the event detail screen for the clicked row, with the event's id stored under "data_id".
 */
package app.list.adapter

import android.content.Intent
import android.view.View
import cyrivan.itdivision.features.student.detail.model.EventListModel
import cyrivan.itdivision.features.student.event.view.EventDetailActivity

class EventItemClickListener(
    private val holder: EventListAdapter.EventViewHolder,
    private val event: EventListModel
) : View.OnClickListener {
    override fun onClick(view: View) {
        // Uses the row view's context, so no activity reference has to be kept.
        val context = holder.itemView.context
        val intent = Intent(context, EventDetailActivity::class.java)
        intent.putExtra("data_id", event.id)
        context.startActivity(intent)
    }
}
