/*
 * Shows a list of Subs as rows whose icon, background and title colour follow each row's status,
 * and hands every tap to SubsClickListener. The subsList property holds the rows, and
 * onBindViewHolder maps a row's status into scratch fields on SubsViewHolder before applying them
 * to the views. The holder exposes its owning adapter, so the listener can reach navigationHelper
 * without a separate reference. The adapter itself calls no notify method, so whoever changes
 * subsList must do that.
 */
package app.milestone.list

import com.bumptech.glide.Glide
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.fragments.FragmentNavigator
import app.util.text.setGone
import cyrivan.itdivision.dissertation.R
import app.ui.bind.item.CircleStatusDateItemBinding as ItemCircleStatusWithDateBinding
import cyrivan.itdivision.features.student.milestone.model.Subs

class SubsAdapter(
    val navigationHelper: FragmentNavigator
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * getItemCount and onBindViewHolder index this list directly, so after replacing or editing it
     * the caller has to notify the adapter before the next layout.
     */
    var subsList: MutableList<Subs> = ArrayList()

    override fun getItemCount() = subsList.size

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val binding =
            ItemCircleStatusWithDateBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        return SubsViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        // The cast holds because onCreateViewHolder only ever creates SubsViewHolder.
        val viewHolder = holder as SubsViewHolder
        val listItem = subsList[position]

        // Status is matched ignoring case. "done" and "enabled" differ only in icon and share a
        // white background with primary text. Any other value, such as "disabled", gets the grey
        // close icon, box-field background and secondary text.
        when {
            listItem.status.equals("done", ignoreCase = true) -> {
                viewHolder.iconRes = R.drawable.ic_done
                viewHolder.backgroundColor = ContextCompat.getColor(viewHolder.itemView.context, R.color.colorWhite)
                viewHolder.textColor = ContextCompat.getColor(viewHolder.itemView.context, R.color.colorPrimaryText)
            }
            listItem.status.equals("enabled", ignoreCase = true) -> {
                viewHolder.iconRes = R.drawable.ic_open
                viewHolder.backgroundColor = ContextCompat.getColor(viewHolder.itemView.context, R.color.colorWhite)
                viewHolder.textColor =
                    ContextCompat.getColor(viewHolder.itemView.context, R.color.colorPrimaryText)
            }
            else -> {
                viewHolder.iconRes = R.drawable.ic_close_grey
                viewHolder.backgroundColor =
                    ContextCompat.getColor(viewHolder.itemView.context, R.color.colorBoxField)
                viewHolder.textColor =
                    ContextCompat.getColor(viewHolder.itemView.context, R.color.colorSecondaryText)
            }
        }

        viewHolder.container.setBackgroundColor(viewHolder.backgroundColor)
        viewHolder.titleView.setTextColor(viewHolder.textColor)

        // Glide loads the drawable resource id chosen above into the indicator.
        Glide.with(viewHolder.itemView).load(viewHolder.iconRes)
            .into(viewHolder.indicator)

        viewHolder.titleView.text = listItem.name
        // The due-date group is hidden on every bind and is shown nowhere here, so a recycled row
        // never keeps it visible.
        viewHolder.dueDateGroup.setGone()

        // A new listener is built on each bind, so a recycled holder acts on the item bound last
        // rather than an earlier one.
        viewHolder.container.setOnClickListener(
            SubsClickListener(
                viewHolder,
                listItem
            )
        )
    }

    inner class SubsViewHolder(
        itemViewBinding: ItemCircleStatusWithDateBinding
    ) : RecyclerView.ViewHolder(itemViewBinding.root) {
        val container: ConstraintLayout = itemViewBinding.constraintLayoutCircleStatusWithDate
        val dueDateGroup: Group = itemViewBinding.groupDueDateCircleStatusWithDate
        val indicator: ImageView = itemViewBinding.imageViewIndicatorCircleStatusWithDate
        val titleView: TextView = itemViewBinding.textViewTitleCircleStatusWithDate
        val context: Context = itemViewBinding.root.context
        /**
         * Scratch values that onBindViewHolder writes just before use; they are 0 until the first
         * bind.
         */
        var iconRes: Int = 0
        var backgroundColor: Int = 0
        var textColor: Int = 0

        // Owning adapter, reached by the item click listener
        val adapter: SubsAdapter
            get() = this@SubsAdapter
    }
}
