/*
 * Shows counselling and consultation steps as rows styled by their status, and reports taps on
 * them. onCreateViewHolder inflates each row into a CircleStatusViewHolder. onBindViewHolder picks
 * an icon and two colours from the item's status, stores them on the holder, applies them and
 * attaches a CircleStatusClickListener. That listener reaches back through the holder to this
 * adapter's onItemClickListener and passes it the item's name.
 */
package consultation.circlestatus.adapter

import com.bumptech.glide.Glide
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.ui.bind.item.CircleStatusItemBinding as ItemCircleStatusBinding
import cyrivan.itdivision.dissertation.R
import cyrivan.itdivision.features.student.consultation.model.CounsellingAndConsultationModel

class CircleStatusAdapter :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Read only when a row is tapped, so it can be set or replaced after rows are bound; while it
     * is null, taps do nothing.
     */
    var onItemClickListener: ((String) -> Unit)? = null

    /**
     * No method here notifies the RecyclerView, so a caller that replaces or changes this list
     * must call a notify method itself.
     */
    var items: MutableList<CounsellingAndConsultationModel> = ArrayList()

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates CircleStatusViewHolder.
        val viewHolder = holder as CircleStatusViewHolder
        val model = items[position]

        // Comparisons ignore case, so a status of "DONE" also takes this branch.
        if (model.status.equals("done", ignoreCase = true)) {
            viewHolder.circleIconRes = R.drawable.ic_done
            viewHolder.backgroundColor =
                ContextCompat.getColor(viewHolder.itemView.context, R.color.colorWhite)
            viewHolder.textColor =
                ContextCompat.getColor(viewHolder.itemView.context, R.color.colorPrimaryText)
        } else if (model.status.equals("enabled", ignoreCase = true)) {
            viewHolder.circleIconRes = R.drawable.ic_open
            viewHolder.backgroundColor =
                ContextCompat.getColor(viewHolder.itemView.context, R.color.colorWhite)
            viewHolder.textColor =
                ContextCompat.getColor(viewHolder.itemView.context, R.color.colorPrimaryText)
        } else {
            // Every other status, such as "disabled", gets the grey closed icon and muted colours.
            viewHolder.circleIconRes = R.drawable.ic_close_grey
            viewHolder.backgroundColor =
                ContextCompat.getColor(viewHolder.itemView.context, R.color.colorBoxField)
            viewHolder.textColor =
                ContextCompat.getColor(viewHolder.itemView.context, R.color.colorSecondaryText)
        }


        // Each branch sets all three holder fields, so a recycled holder never keeps the styling
        // of the row it showed before.
        viewHolder.root.setBackgroundColor(viewHolder.backgroundColor)
        viewHolder.titleView.setTextColor(viewHolder.textColor)
        Glide.with(viewHolder.itemView)
            .load(viewHolder.circleIconRes)
            .into(viewHolder.icon)
        viewHolder.titleView.text = model.name

        // A new listener is attached on every bind, so a tap always carries the model now at this
        // position, not one from an earlier use of the holder.
        viewHolder.root.setOnClickListener(CircleStatusClickListener(viewHolder, model))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return CircleStatusViewHolder(
            ItemCircleStatusBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )
    }

    inner class CircleStatusViewHolder(itemViewBinding: ItemCircleStatusBinding) :
        RecyclerView.ViewHolder(itemViewBinding.root) {

        // Owning adapter, used by the click listener to reach the item callback
        val adapter: CircleStatusAdapter
            get() = this@CircleStatusAdapter

        val root: ConstraintLayout =
            itemViewBinding.constraintLayoutCircleStatus
        val icon: ImageView =
            itemViewBinding.imageViewIndicatorCircleStatus
        val titleView: TextView = itemViewBinding.textViewTitleCircleStatus

        val context: Context = itemViewBinding.root.context

        /**
         * Scratch values that onBindViewHolder writes before reading them; the initial 0 is never
         * applied.
         */
        var circleIconRes: Int = 0

        var backgroundColor: Int = 0

        var textColor: Int = 0

    }

}
