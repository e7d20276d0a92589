/*
 * Binds SPFListModel items to rows showing title, formatted date, a "start - end" time range,
 * location and a coloured status chip. The three known statuses pick a drawable, colour and label,
 * which are held in mutable holder fields and applied after the branch. A tap on the container
 * goes to SpfDetailClickListener, which opens the detail screen by id.
 */
package app.milestone.recycler

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.ui.bind.item.ItemTitleDateRoomStatusBinding
import app.util.view.ViewUtils
import cyrivan.itdivision.dissertation.R
import cyrivan.itdivision.features.student.milestone.model.spf.SPFListModel

class SpfListAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Replaceable and mutable; the adapter never notifies itself after changes.
     */
    var items: MutableList<SPFListModel> = mutableListOf()

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        (holder as SpfViewHolder).apply {

            val data = items[position]

            // Comparison ignores case, so "scheduled" matches and is shown as "Scheduled".
            if (data.status.equals("Scheduled", true)) {

                // Each known status shows the chip again, since a reused holder may have been
                // hidden by the else branch.
                ViewUtils.setVisible(statusText)

                // A drawable resource id, while statusColor is the already resolved colour value.
                statusBackground = R.drawable.chip_yellow
                statusColor = ContextCompat.getColor(itemView.context, R.color.colorYellow)
                statusLabel = "Scheduled"

            } else if (data.status.equals("Verified", true)) {

                ViewUtils.setVisible(statusText)

                statusBackground = R.drawable.chip_green
                statusColor = ContextCompat.getColor(itemView.context, R.color.colorGreen)
                statusLabel = "Verified"

            } else if (data.status.equals("Rescheduled", true)) {

                ViewUtils.setVisible(statusText)

                statusBackground = R.drawable.chip_gray
                statusColor = ContextCompat.getColor(itemView.context, R.color.colorSecondaryText)
                statusLabel = "Rescheduled"

            } else {

                // The style fields are not reset here, so a holder that last showed "Verified"
                // keeps green values for a status like "Done", but the chip is gone.
                ViewUtils.setGone(statusText)

            }

            // Runs for every row, including ones whose chip is hidden.
            statusText.apply {
                setTextColor(statusColor)
                setBackgroundResource(statusBackground)
            }

            // Both times are formatted separately and then joined with " - ".
            val startTime = ViewUtils.formatTime(data.startTime)
            val endTime = ViewUtils.formatTime(data.endTime)

            title.text = data.title

            date.text = ViewUtils.formatDate(data.date)
            time.text = "$startTime - $endTime"

            room.text = data.location
            statusText.text = statusLabel
            // The badge is hidden for every row.
            ViewUtils.setGone(badge)

            // A fresh listener per bind captures the current item's id.
            container.setOnClickListener(SpfDetailClickListener(this, data))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return SpfViewHolder(
            ItemTitleDateRoomStatusBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    inner class SpfViewHolder(itemViewBinding: ItemTitleDateRoomStatusBinding)
        : RecyclerView.ViewHolder(itemViewBinding.root) {

        /**
         * View references are looked up once per holder, not once per bind.
         */
        val container: ConstraintLayout = itemViewBinding.constraintLayoutItem
        val title: TextView = itemViewBinding.textViewTitle
        val date: TextView = itemViewBinding.textViewDate
        val time: TextView = itemViewBinding.textViewTime
        val room: TextView = itemViewBinding.textViewRoom
        val statusText: TextView = itemViewBinding.textViewStatus
        val badge: ImageView = itemViewBinding.imageViewBadge
        /**
         * These defaults only reach a new holder whose first status matches none of the three, and
         * then the chip is hidden.
         */
        var statusLabel = "Waiting"
        var statusColor = 0
        var statusBackground = 0
        /**
         * Used by SpfDetailClickListener to start the detail activity.
         */
        val context: Context = itemViewBinding.root.context
    }
}
