/*
 * Shows each Subs step as a row whose icon, background and text color follow its status, and
 * routes taps through SubsClickListener to the FragmentNavigator passed in. Each bind resolves the
 * three style values into holder fields, applies them, and hides the due date group. The listener
 * reaches the navigator through the holder's adapter field, so it needs no reference of its own.
 */
package app.milestone.adapter.subs

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.fragments.FragmentNavigator
import app.ui.bind.item.CircleStatusDateItemBinding as ItemCircleStatusWithDateBinding
import app.util.text.AppUtils
import app.util.view.ViewUtils
import cyrivan.itdivision.dissertation.R
import cyrivan.itdivision.features.student.milestone.model.Subs
import com.bumptech.glide.Glide

class SubsAdapter constructor(
    val navigationHelper: FragmentNavigator

) : RecyclerView.Adapter<SubsAdapter.SubsViewHolder>() {

    var items: MutableList<Subs> = arrayListOf()

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: SubsViewHolder, position: Int) {

        val item: Subs = items[position]

        // Status matching ignores case. Done and enabled differ only in their icon, and any other
        // status, including disabled or unknown, gets the grey box, the secondary text color and
        // the close icon.
        if(item.status.equals("done", ignoreCase = true)){
            holder.iconRes = R.drawable.ic_done
            holder.bgColor = ContextCompat.getColor(holder.itemView.context, R.color.colorWhite)
            holder.txtColor = ContextCompat.getColor(holder.itemView.context, R.color.colorPrimaryText)
        }else if (item.status.equals("enabled", ignoreCase = true)){
            holder.iconRes = R.drawable.ic_open
            holder.bgColor = ContextCompat.getColor(holder.itemView.context, R.color.colorWhite)
            holder.txtColor = ContextCompat.getColor(holder.itemView.context, R.color.colorPrimaryText)
        }else{
            holder.iconRes = R.drawable.ic_close_grey
            holder.bgColor = ContextCompat.getColor(holder.itemView.context, R.color.colorBoxField)
            holder.txtColor = ContextCompat.getColor(holder.itemView.context, R.color.colorSecondaryText)
        }

        holder.container.setBackgroundColor(holder.bgColor)
        holder.titleView.setTextColor(holder.txtColor)
        // Glide loads the drawable resource into the icon, and loading into a recycled view
        // replaces any request still pending for it.
        Glide.with(holder.itemView).load(holder.iconRes).into(holder.statusIcon)
        holder.titleView.text = item.name
        // This group is hidden on every bind, so no row shows the due date part of this shared
        // layout.
        ViewUtils.setGone(holder.dueDateGroup)

        holder.container.setOnClickListener(
            SubsClickListener(holder, item)
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SubsViewHolder {
        return SubsViewHolder(
            ItemCircleStatusWithDateBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    inner class SubsViewHolder(binding: ItemCircleStatusWithDateBinding) : RecyclerView.ViewHolder(binding.root) {
        val context = itemView.context
        /**
         * This field lets SubsClickListener reach navigationHelper.
         */
        val adapter = this@SubsAdapter
        var iconRes = 0
        var bgColor = 0
        var txtColor = 0

        val container: ConstraintLayout = binding.constraintLayoutCircleStatusWithDate
        val dueDateGroup: Group = binding.groupDueDateCircleStatusWithDate
        val statusIcon	 = binding.imageViewIndicatorCircleStatusWithDate
        val titleView: TextView = binding.textViewTitleCircleStatusWithDate
    }

}
