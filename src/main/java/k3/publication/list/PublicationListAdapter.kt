/*
 * Shows publication entries as RecyclerView rows, each with a status icon, a title and colors
 * picked from its status string. onCreateViewHolder inflates the circle-status-with-date binding
 * into a PublicationViewHolder. onBindViewHolder fills that holder's scratch fields from the item
 * at the position, applies them to the views, and attaches a PublicationItemClickListener carrying
 * the holder and the model. That listener later reads the holder's context to start the next
 * screen.
 */
package k3.publication.list

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.ui.bind.item.CircleStatusDateItemBinding as ItemCircleStatusWithDateBinding
import cyrivan.itdivision.dissertation.R
import cyrivan.itdivision.features.student.publication.model.PublicationListModel
import com.bumptech.glide.Glide
import app.util.text.gone
import app.util.text.visible

class PublicationListAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Assigning a new list does not refresh the view by itself; a notify call is needed before
     * bound rows show the change.
     */
    @JvmField var items: List<PublicationListModel> = ArrayList()

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        // onCreateViewHolder only creates PublicationViewHolder, so this cast holds; any other
        // holder type would throw ClassCastException.
        holder as PublicationViewHolder
        val it = items[position]
        with(holder){
            // Case is ignored, so "Enabled" and "ENABLED" both take this branch; any unrecognised
            // status falls to the greyed-out else branch.
            if(it.status.equals("enabled", true)){
                iconRes = R.drawable.ic_open
                backgroundColor = ContextCompat.getColor(itemView.context, R.color.colorWhite)
                textColor = ContextCompat.getColor(itemView.context, R.color.colorPrimaryText)
                dueDateGroup.visible()
            }else if(it.status.equals("done", true)){
                iconRes = R.drawable.ic_done
                backgroundColor = ContextCompat.getColor(itemView.context, R.color.colorWhite)
                textColor = ContextCompat.getColor(itemView.context, R.color.colorPrimaryText)
                dueDateGroup.visible()
            }else{
                iconRes = R.drawable.ic_close_grey
                backgroundColor = ContextCompat.getColor(itemView.context, R.color.colorBoxField)
                textColor = ContextCompat.getColor(itemView.context, R.color.colorBlackFaded)
                dueDateGroup.visible()
            }

            // Colors and icon are written on every bind, so a recycled holder never keeps values
            // from the row it showed before.
            container.setBackgroundColor(backgroundColor)
            titleView.setTextColor(textColor)
            // Glide.with(itemView) ties the icon load to the lifecycle of the activity or fragment
            // that hosts this view.
            Glide.with(itemView).load(iconRes).into(statusIcon)
            titleView.text = it.name
            dueDateGroup.gone()
            // A new listener is set on each bind so a click uses this position's model, not one
            // left over from an earlier bind.
            container.setOnClickListener(
                PublicationItemClickListener(
                    holder,
                    it
                )
            )
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // attachToParent is false because RecyclerView adds the row view itself.
        val binding = ItemCircleStatusWithDateBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return PublicationViewHolder(binding)
    }

    /**
     * Looks up the row views once from the binding and holds scratch fields that onBindViewHolder
     * fills on each bind; being inner, every holder keeps a reference to its adapter.
     */
    inner class PublicationViewHolder(
        itemViewBinding: ItemCircleStatusWithDateBinding
    ): RecyclerView.ViewHolder(itemViewBinding.root) {
        val context: Context = itemView.context
        val container: ConstraintLayout = itemViewBinding.constraintLayoutCircleStatusWithDate
        val dueDateGroup: Group = itemViewBinding.groupDueDateCircleStatusWithDate
        val statusIcon: ImageView = itemViewBinding.imageViewIndicatorCircleStatusWithDate
        val titleView: TextView = itemViewBinding.textViewTitleCircleStatusWithDate
        /**
         * These stay 0 until the first bind; iconRes holds a drawable resource id, while
         * backgroundColor and textColor hold packed ARGB colors.
         */
        var iconRes: Int = 0
        var backgroundColor: Int = 0
        @ColorInt var textColor: Int = 0
    }

}
