/*
 * Lists the outline steps as status rows, styled the same way as the navigation list, with taps
 * handled by SubsStatusClickListener. Besides the list, the adapter carries a separate status
 * string that the click listener reads when deciding whether a final outline may be added; binding
 * never uses it. Each bind chooses an icon and two colours from the row's status, stores them on
 * the holder, applies them, and attaches a fresh listener for that holder and row.
 */
package student.milestone.outline.status

import com.bumptech.glide.Glide
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.RecyclerView
import app.ui.bind.item.CircleStatusDateItemBinding as ItemCircleStatusWithDateBinding
import app.util.text.resolveColor
import app.util.text.setGone
import cyrivan.itdivision.dissertation.R
import cyrivan.itdivision.features.student.milestone.model.Subs

class SubsStatusAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Replaced as a whole by assignment. It is typed as a read-only List, so callers cannot change
     * its contents through this property.
     */
    var subs: List<Subs> = mutableListOf()
    /**
     * Starts as "disabled". The click listener only compares it against exactly "done", so any
     * other value blocks adding the final outline.
     */
    var status = "disabled"

    override fun getItemCount(): Int {
        return subs.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemCircleStatusWithDateBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false)
        return SubsStatusViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as SubsStatusViewHolder
        val subs = subs[position]

        // Only "done" and "enabled", ignoring case, get the white background. Any other status,
        // for example "disabled" or an empty string, is drawn with the grey closed icon and muted
        // colours.
        when {
            subs.status.equals("done", true) -> {
                viewHolder.apply {
                    iconRes = R.drawable.ic_done
                    backgroundColor = itemView.resolveColor(R.color.colorWhite)
                    textColor = itemView.resolveColor(R.color.colorPrimaryText)
                }
            }
            subs.status.equals("enabled", true) -> {
                viewHolder.apply {
                    iconRes = R.drawable.ic_open
                    backgroundColor = itemView.resolveColor(R.color.colorWhite)
                    textColor = itemView.resolveColor(R.color.colorPrimaryText)
                }
            }
            else -> {
                viewHolder.apply {
                    iconRes = R.drawable.ic_close_grey
                    backgroundColor = itemView.resolveColor(R.color.colorBoxField)
                    textColor = itemView.resolveColor(R.color.colorSecondaryText)
                }
            }
        }

        viewHolder.layout.setBackgroundColor(viewHolder.backgroundColor)
        viewHolder.titleView.setTextColor(viewHolder.textColor)

        Glide.with(viewHolder.itemView).load(viewHolder.iconRes).into(viewHolder.statusIcon)
        viewHolder.titleView.text = subs.name
        viewHolder.dueDateGroup.setGone()

        // The listener keeps this holder, so it reads the adapter's status at the moment of the
        // tap rather than at bind time.
        viewHolder.layout.setOnClickListener(SubsStatusClickListener(viewHolder, subs))

    }

    inner class SubsStatusViewHolder(binding: ItemCircleStatusWithDateBinding) :
        RecyclerView.ViewHolder(binding.root) {

        var iconRes: Int = 0
        var backgroundColor: Int = 0
        var textColor: Int = 0

        val layout: ConstraintLayout = binding.constraintLayoutCircleStatusWithDate
        val dueDateGroup: Group = binding.groupDueDateCircleStatusWithDate
        val statusIcon: ImageView = binding.imageViewIndicatorCircleStatusWithDate
        val titleView: TextView = binding.textViewTitleCircleStatusWithDate
        val context: Context = binding.root.context

        // Owning adapter, read by the click listener
        val adapter: SubsStatusAdapter
            get() = this@SubsStatusAdapter

    }
}
