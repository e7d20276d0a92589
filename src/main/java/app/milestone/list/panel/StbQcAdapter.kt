/*
 * Lists STB QC entries with a status chip, a title and the first reviewer's lecturer name, and
 * opens the detail screen through StbQcClickListener when a row is tapped. onBindViewHolder maps
 * the status to chip text, background and text colour, stores them in fields on StbQcViewHolder,
 * then applies them to the status view. The list is a public field, so callers replace or edit it
 * and then notify the adapter themselves.
 */
package app.milestone.list.panel

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.util.text.toDisplayText
import cyrivan.itdivision.dissertation.R
import app.ui.bind.item.SpQcItemBinding as ItemListSpQcBinding
import cyrivan.itdivision.features.student.milestone.model.cyrira2.stb_qc.STBQCListModel

class StbQcAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    @JvmField var stbQcList: MutableList<STBQCListModel> = ArrayList()

    override fun getItemCount(): Int = stbQcList.size

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val binding =
            ItemListSpQcBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return StbQcViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        val viewHolder = holder as StbQcViewHolder
        val listItem = stbQcList[position]
        // Status is nullable and compared ignoring case, and "== true" sends a null status to the
        // else branch. "Rejected" is shown as "Need Revised". A null status or any value not
        // listed here, such as "Scheduled", shows as "Waiting" with a yellow chip.
        when {
            (listItem.status?.equals("Passed", true) == true) -> {
                viewHolder.statusText = "Passed"
                viewHolder.chipBackground = R.drawable.chip_green
                viewHolder.chipTextColor =
                    ContextCompat.getColor(viewHolder.itemView.context, R.color.colorGreen)
            }
            (listItem.status?.equals("Rejected", true) == true) -> {
                viewHolder.statusText = "Need Revised"
                viewHolder.chipBackground = R.drawable.chip_red
                viewHolder.chipTextColor = ContextCompat.getColor(viewHolder.itemView.context, R.color.colorRed)
            }
            (listItem.status?.equals("Rescheduled", true) == true) -> {
                viewHolder.statusText = "Rescheduled"
                viewHolder.chipBackground = R.drawable.chip_gray
                viewHolder.chipTextColor =
                    ContextCompat.getColor(viewHolder.itemView.context, R.color.colorGrey)
            }
            else -> {
                viewHolder.statusText = "Waiting"
                viewHolder.chipBackground = R.drawable.chip_yellow
                viewHolder.chipTextColor =
                    ContextCompat.getColor(viewHolder.itemView.context, R.color.colorYellow)
            }
        }

        viewHolder.statusView.text = viewHolder.statusText
        viewHolder.statusView.setBackgroundResource(viewHolder.chipBackground)
        viewHolder.statusView.setTextColor(viewHolder.chipTextColor)
        viewHolder.titleView.text = listItem.title.toDisplayText()
        // Only the first reviewer's lecturer is shown. The ?. chain passes null to toDisplayText
        // when reviewers is null or empty or the first reviewer has no lecturer.
        viewHolder.lecturerNameView.text =
            listItem.reviewers?.firstOrNull()?.lecturer?.fullname.toDisplayText()
        // The listener captures this row's model at bind time, so a recycled holder opens the
        // entry bound last.
        viewHolder.container.setOnClickListener(
            StbQcClickListener(
                viewHolder,
                listItem
            )
        )
    }

    inner class StbQcViewHolder(
        itemViewBinding: ItemListSpQcBinding
    ) : RecyclerView.ViewHolder(itemViewBinding.root) {
        val container: ConstraintLayout = itemViewBinding.constraintLayoutItem
        val titleView: TextView = itemViewBinding.textViewTitle
        val lecturerNameView: TextView = itemViewBinding.textViewLecturerName
        val statusView: TextView = itemViewBinding.textViewStatus
        /**
         * Placeholder text that every bind overwrites before it is shown.
         */
        var statusText: String = "status"
        var chipBackground: Int = 0
        var chipTextColor: Int = 0
        val context: Context = itemViewBinding.root.context
    }
}
