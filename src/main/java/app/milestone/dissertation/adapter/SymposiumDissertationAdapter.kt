/*
 * Lists dissertation symposium sessions in a RecyclerView, each row showing a fixed title, the
 * formatted date, a start–end time range, the room and a coloured status chip. On each bind, the
 * status picks a chip background, a text colour and a label, which are first stored in three
 * fields of the view holder and then applied to the status view. The when only decides and the
 * later lines draw. Tapping a row hands the holder and its model to
 * SymposiumDissertationClickListener, which opens the detail screen.
 */
package app.milestone.dissertation.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.ui.bind.item.ItemTitleDateRoomStatusBinding
import app.util.text.formatDate
import app.util.text.formatTime
import app.util.text.setGone
import app.util.text.setVisible
import cyrivan.itdivision.dissertation.R
import cyrivan.itdivision.features.student.milestone.model.symposiumdissertation.SymposiumDissertationListModel

class SymposiumDissertationAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * The adapter never notifies itself of changes, so code that replaces or edits this list must
     * call a notify method afterwards.
     */
    var items : MutableList<SymposiumDissertationListModel> = ArrayList()

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as SymposiumDissertationViewHolder
        val data = items[position]

        // Status matching ignores case, so "SCHEDULED" and "scheduled" both match. A status
        // outside these three resets the holder's chip fields to their initial values.
        when {
            data.status.equals("Scheduled", ignoreCase = true) -> {
                // Only the three matched branches make the chip visible; the else branch leaves
                // the view's visibility as it was.
                viewHolder.statusView.setVisible()
                viewHolder.run {
                    backgroundRes = R.drawable.chip_yellow
                    textColor = ContextCompat.getColor(itemView.context, R.color.colorYellow)
                    statusText = "Scheduled"
                }
            }

            data.status.equals("Verified", ignoreCase = true) -> {
                viewHolder.statusView.setVisible()
                viewHolder.run {
                    backgroundRes = R.drawable.chip_green
                    textColor = ContextCompat.getColor(itemView.context, R.color.colorGreen)
                    statusText = "Verified"
                }
            }

            data.status.equals("Rescheduled", ignoreCase = true) -> {
                viewHolder.statusView.setVisible()
                viewHolder.run {
                    backgroundRes = R.drawable.chip_gray
                    textColor = ContextCompat.getColor(itemView.context, R.color.colorGrey)
                    statusText = "Rescheduled"
                }
            }

            else -> {
                viewHolder.run {
                    // Passing zero to setBackgroundResource clears the background, and zero as a
                    // colour is 0x00000000. The label text is therefore fully transparent.
                    backgroundRes = 0
                    textColor = 0
                    statusText = "Waiting"
                }
            }
        }

        // These are applied after the when, so one pair of calls serves all four cases.
        viewHolder.statusView.run {
            setTextColor(viewHolder.textColor)
            setBackgroundResource(viewHolder.backgroundRes)
        }

        val startTime = data.startTime.formatTime()
        val endTime = data.endTime.formatTime()

        viewHolder.run {
            titleView.text = "Symposium Dissertation"
            dateView.text = data.date.formatDate()
            // Each end is formatted on its own and joined with " - ". If formatTime yields "09:00"
            // and "11:00", the row reads "09:00 - 11:00".
            timeView.text = startTime + " - " + endTime
            roomView.text = data.location
            statusView.text = viewHolder.statusText
            // The badge is hidden on every bind, so a recycled row never shows one.
            badgeView.setGone()
            // A new listener replaces the old one on each bind, so a reused row opens the model it
            // currently shows.
            constraintLayout.setOnClickListener(
                SymposiumDissertationClickListener(viewHolder, data)
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemBinding = ItemTitleDateRoomStatusBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return SymposiumDissertationViewHolder(itemBinding)
    }

    inner class SymposiumDissertationViewHolder(itemBinding: ItemTitleDateRoomStatusBinding)
        : RecyclerView.ViewHolder(itemBinding.root) {
        /**
         * Together with textColor and statusText, this is per-row scratch state that the status
         * when writes and the next lines read.
         */
        var backgroundRes: Int = 0
        var textColor: Int = 0
        val constraintLayout = itemBinding.layout
        val titleView = itemBinding.title
        val dateView = itemBinding.date
        val timeView = itemBinding.time
        val roomView = itemBinding.room

        val statusView = itemBinding.status
        val badgeView = itemBinding.badge
        /**
         * Shown when a bind has none of the three recognised statuses.
         */
        var statusText = "Waiting"
        /**
         * This is captured once from the root when the holder is created;
         * SymposiumDissertationClickListener starts its activity from it.
         */
        val context: Context = itemBinding.root.context
    }
}
