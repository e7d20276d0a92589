/*
 * Renders evmevo DRM student rows with a title, a formatted date, a start-to-end time range, a
 * location and a status chip whose colours depend on the status string. Each bind reads one model
 * from `items` and writes the chip style into fields kept on the view holder. It then applies
 * those fields to the status view and attaches a listener that opens the detail screen for that
 * model's id. The holder fields outlive recycling, so a row with an unmatched status keeps the
 * chip values from that holder's previous bind.
 */
package reviewer.evmevo

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.util.text.formatDate
import app.util.text.formatTime
import app.util.text.gone
import app.util.text.visible
import cyrivan.itdivision.dissertation.R
import app.ui.bind.item.ItemTitleDateRoomStatusBinding
import cyrivan.itdivision.features.lecturer.reviewer.model.evmevo.EvmevoListStudentDRMModel

class EvmevoListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // items
    var items: MutableList<EvmevoListStudentDRMModel> = arrayListOf()

    /**
     * The count follows `items` directly, and this adapter never calls notify, so whoever changes
     * `items` must also notify the adapter.
     */
    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder builds only EvmevoViewHolder.
        with(holder as EvmevoViewHolder) {


            val model = items[position]

            // Matching ignores case, so "scheduled" or "SCHEDULED" take this branch, and the chip
            // text is then written as "Scheduled".
            if (model.status.equals("Scheduled", true)) {
                statusView.visible()
                backgroundRes = R.drawable.chip_yellow
                textColor = ContextCompat.getColor(itemView.context, R.color.colorYellow)
                statusText = "Scheduled"
            }
            else if (model.status.equals("Verified", true)) {
                statusView.visible()
                backgroundRes = R.drawable.chip_green
                textColor = ContextCompat.getColor(itemView.context, R.color.colorGreen)
                statusText = "Verified"
            }
            else if (model.status.equals("Rescheduled", true)) {
                statusView.visible()
                backgroundRes = R.drawable.chip_red
                textColor = ContextCompat.getColor(itemView.context, R.color.colorRed)
                statusText = "Rescheduled"
            }
            else {
                // For any other status the chip is hidden, but textColor, backgroundRes and
                // statusText keep this holder's last values (initially 0, 0 and "Waiting").
                statusView.gone()
            }

            // Applied after the branches; an unmatched status hides the status view instead.
            with(statusView) {
                // With backgroundRes still 0, setBackgroundResource(0) removes the background.
                setTextColor(textColor)
                setBackgroundResource(backgroundRes)
            }

            titleView.text = model.title
            dateView.text = formatDate(model.date)
            // If formatTime gives "09:00" and "10:30", the text becomes "09:00 - 10:30", because
            // the space and the dash are appended separately.
            timeView.text = buildString {
                append(formatTime(model.startTime))
                append(" ")
                append("- ")
                append(formatTime(model.endTime))
            }
            roomView.text = model.location
            // An unmatched status leaves the status view hidden.
            statusView.text = statusText

            // Hide badge
            badgeView.gone()

            // A fresh listener on every bind ties the click to the model now shown, not to one
            // from this holder's earlier bind.
            layout.setOnClickListener(EvmevoStudentClickListener(this, model))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return run {
            // attachToParent is false because RecyclerView adds the row view itself.
            val binding = ItemTitleDateRoomStatusBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            EvmevoViewHolder(binding)
        }
    }


    /**
     * Class view holder
     */
    class EvmevoViewHolder (
        itemViewBinding: ItemTitleDateRoomStatusBinding
    ): RecyclerView.ViewHolder(itemViewBinding.root) {

        val layout = itemViewBinding.constraintLayoutItem
        val titleView = itemViewBinding.textViewTitle
        val dateView = itemViewBinding.textViewDate
        val timeView = itemViewBinding.textViewTime
        val roomView = itemViewBinding.textViewRoom

        /**
         * The chip that onBindViewHolder shows, hides and styles.
         */
        val statusView = itemViewBinding.textViewStatus
        val badgeView = itemViewBinding.imageViewBadge

        // init default status value
        var statusText = "Waiting"

        // init default color
        var textColor = 0
        /**
         * The drawable id for the chip, which stays 0 until a matching status sets it.
         */
        var backgroundRes = 0

        /**
         * The row's context; EvmevoStudentClickListener uses it to start the detail activity.
         */
        val context = itemViewBinding.root.context
    }

}
