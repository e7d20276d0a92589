/*
 * Binds SymposiumListModel items into rows with title, date, time, room and a status chip. For the
 * six recognised statuses, the bind stores a colour, chip drawable and label in the view holder.
 * It then applies those stored values to the status view, along with the formatted date and time
 * range. The badge image is hidden on every bind. Tapping a row starts SymposiumDetailActivity
 * through SymposiumItemClickListener with the symposium id.
 */
package features.student.milestone.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.ui.bind.item.ItemTitleDateRoomStatusBinding
import app.util.text.formatDate
import app.util.text.formatTime
import app.util.text.gone
import app.util.text.visible
import cyrivan.itdivision.dissertation.R
import cyrivan.itdivision.features.student.milestone.model.symposium.SymposiumListModel

class SymposiumListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Public and replaceable; the adapter never calls notify itself after it changes.
     */
    var items: MutableList<SymposiumListModel> = ArrayList()

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only creates SymposiumViewHolder.
        val vh = holder as SymposiumViewHolder
        val model = items[position]

        val status = model.status

        // Unknown statuses keep the chip values already held by the view holder
        if (status.equals("Scheduled", ignoreCase = true)) {
            // Comparison ignores case, so SCHEDULED or scheduled both give the yellow Scheduled
            // chip; Verified and Passed share the green chip, and Rejected and Failed share the
            // red one.
            vh.statusView.visible()
            // statusColor holds a resolved colour value, not a resource id, because it is later
            // passed straight to setTextColor.
            vh.statusColor = ContextCompat.getColor(vh.itemView.context, R.color.colorYellow)
            vh.backgroundRes = R.drawable.chip_yellow
            vh.statusText = "Scheduled"
        } else if (status.equals("Verified", ignoreCase = true)) {
            vh.statusView.visible()
            vh.statusColor = ContextCompat.getColor(vh.itemView.context, R.color.colorGreen)
            vh.backgroundRes = R.drawable.chip_green
            vh.statusText = "Verified"
        } else if (status.equals("Passed", ignoreCase = true)) {
            vh.statusView.visible()
            vh.statusColor = ContextCompat.getColor(vh.itemView.context, R.color.colorGreen)
            vh.backgroundRes = R.drawable.chip_green
            vh.statusText = "Passed"
        } else if (status.equals("Rescheduled", ignoreCase = true)) {
            vh.statusView.visible()
            vh.statusColor = ContextCompat.getColor(vh.itemView.context, R.color.colorGrey)
            vh.backgroundRes = R.drawable.chip_gray
            vh.statusText = "Rescheduled"
        } else if (status.equals("Rejected", ignoreCase = true)) {
            vh.statusView.visible()
            vh.statusColor = ContextCompat.getColor(vh.itemView.context, R.color.colorRed)
            vh.backgroundRes = R.drawable.chip_red
            vh.statusText = "Rejected"
        } else if (status.equals("Failed", ignoreCase = true)) {
            vh.statusView.visible()
            vh.statusColor = ContextCompat.getColor(vh.itemView.context, R.color.colorRed)
            vh.backgroundRes = R.drawable.chip_red
            vh.statusText = "Failed"
        }

        vh.statusView.apply {
            // Applied after the branches, so the stored values reach the view on every bind,
            // whichever branch ran.
            setTextColor(vh.statusColor)
            setBackgroundResource(vh.backgroundRes)
        }

        val startTime = formatTime(model.startTime)
        val endTime = formatTime(model.endTime)

        vh.titleView.text = model.title
        vh.dateView.text = formatDate(model.date)
        // Joins the two formatted values with a spaced hyphen, start time first.
        vh.timeView.text = "$startTime - $endTime"
        vh.roomView.text = model.location
        vh.statusView.text = vh.statusText

        // Hidden unconditionally; this list never shows the badge.
        vh.badgeView.gone()

        // Replaced on each bind, so a recycled row opens the symposium it now shows.
        vh.container.setOnClickListener(SymposiumItemClickListener(vh, model))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemTitleDateRoomStatusBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return SymposiumViewHolder(binding)
    }

    inner class SymposiumViewHolder(itemViewBinding: ItemTitleDateRoomStatusBinding) :
        RecyclerView.ViewHolder(itemViewBinding.root) {
        val container: ConstraintLayout = itemViewBinding.constraintLayoutItem
        val titleView: TextView = itemViewBinding.textViewTitle
        val dateView: TextView = itemViewBinding.textViewDate
        val timeView: TextView = itemViewBinding.textViewTime
        val roomView: TextView = itemViewBinding.textViewRoom
        val statusView: TextView = itemViewBinding.textViewStatus
        val badgeView: ImageView = itemViewBinding.imageViewBadge

        /**
         * Until a recognised status is bound, these defaults apply: resource 0 leaves the chip
         * with no background, colour 0 is fully transparent, and the label reads Waiting.
         */
        var backgroundRes: Int = 0
        var statusColor: Int = 0
        var statusText: String = "Waiting"

        /**
         * Captured once at creation; SymposiumItemClickListener uses it to start the detail
         * activity.
         */
        val context: Context = itemViewBinding.root.context
    }
}
