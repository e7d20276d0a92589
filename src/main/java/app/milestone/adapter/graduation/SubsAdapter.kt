/*
 * Shows graduation steps (Subs) as rows whose icon, background and text color depend on each
 * step's status. onBindViewHolder picks those three values, stores them on the SubsViewHolder,
 * applies them and loads the icon through Glide. Every row hides its due-date group and gets a
 * SubsClickListener, which uses the holder's saved context and the step to decide what to open.
 * items is a replaceable public list, and nothing here calls notify after it changes.
 */
package app.milestone.adapter.graduation

import app.util.view.ViewUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import cyrivan.itdivision.dissertation.R
import cyrivan.itdivision.features.student.milestone.model.Subs
import app.ui.bind.item.CircleStatusDateItemBinding
import com.bumptech.glide.Glide

class SubsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var items: MutableList<Subs> = ArrayList()

    override fun getItemCount(): Int {
        return this.items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as SubsViewHolder
        val subs = this.items[position]

        // Status is compared ignoring case. "done" and "enabled" differ only in their icon. Any
        // other value, such as "disabled", gets the grey icon, the box-field background and the
        // secondary text color.
        if (subs.status.equals("done", true)) {
            holder.iconRes = R.drawable.ic_done
            holder.backgroundColor = ContextCompat.getColor(holder.itemView.context, R.color.colorWhite)
            holder.textColor = ContextCompat.getColor(holder.itemView.context, R.color.colorPrimaryText)
        } else if (subs.status.equals("enabled", true)) {
            holder.iconRes = R.drawable.ic_open
            holder.backgroundColor = ContextCompat.getColor(holder.itemView.context, R.color.colorWhite)
            holder.textColor = ContextCompat.getColor(holder.itemView.context, R.color.colorPrimaryText)
        } else {
            holder.iconRes = R.drawable.ic_close_grey
            holder.backgroundColor = ContextCompat.getColor(holder.itemView.context, R.color.colorBoxField)
            holder.textColor = ContextCompat.getColor(holder.itemView.context, R.color.colorSecondaryText)
        }

        // All three values are set in every branch on every bind, so a recycled holder never keeps
        // the previous row's look.
        holder.root.setBackgroundColor(holder.backgroundColor)
        holder.titleView.setTextColor(holder.textColor)

        // Glide loads the drawable resource id chosen above into the indicator image.
        Glide.with(holder.itemView).load(holder.iconRes).into(holder.indicator)

        holder.titleView.text = subs.name
        // The due-date group is hidden on every row, and dueDateView is never filled here.
        ViewUtils.setGone(holder.dueDateGroup)

        // Interaction:
        holder.root.setOnClickListener(SubsClickListener(holder, subs))
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = CircleStatusDateItemBinding
            .inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
        return SubsViewHolder(binding)
    }

    class SubsViewHolder(itemViewBinding: CircleStatusDateItemBinding) : RecyclerView.ViewHolder(
        itemViewBinding.root
    ) {
        /**
         * Views are looked up once from the binding. context is the root's context at creation,
         * and SubsClickListener starts activities from it.
         */
        val root = itemViewBinding.constraintLayout
        val indicator = itemViewBinding.imageView
        val titleView = itemViewBinding.titleTextView
        val dueDateView = itemViewBinding.dueDateTextView
        val dueDateGroup = itemViewBinding.group
        val context = itemViewBinding.root.context

        /**
         * Values for the row currently bound, written by onBindViewHolder. They start at 0 until
         * the first bind.
         */
        var iconRes: Int = 0
        var backgroundColor: Int = 0
        var textColor: Int = 0

    }
}
