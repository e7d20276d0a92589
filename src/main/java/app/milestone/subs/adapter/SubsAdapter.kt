/*
 * Lists sub-items as rows with a status icon, a title and colors chosen from each item's status.
 * onBindViewHolder sorts each item into done, enabled or closed, then writes the icon and colors
 * into holder fields before applying them. The holder also keeps its context, which
 * SubsClickListener uses to start the next screen.
 */
package app.milestone.subs.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.bind.item.CircleStatusDateItemBinding
import app.util.text.AppUtils
import app.util.view.ViewUtils
import cyrivan.itdivision.dissertation.R
import cyrivan.itdivision.features.student.milestone.model.Subs
import com.bumptech.glide.Glide

class SubsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Callers may replace or edit this list, and either way they must notify the adapter
     * afterwards.
     */
    var items: MutableList<Subs> = mutableListOf()

    inner class ViewHolder(itemViewBinding: CircleStatusDateItemBinding) : RecyclerView.ViewHolder(itemViewBinding.root){
        val container = itemViewBinding.constraintLayout
        val group = itemViewBinding.group
        val imageView = itemViewBinding.imageView
        val titleView = itemViewBinding.titleTextView
        // The context is taken once, when the holder is built, and SubsClickListener starts
        // activities from it.
        val context: Context = itemViewBinding.root.context

        // These are rewritten on every bind because each branch below sets all three, so a
        // recycled holder keeps no earlier row's values.
        var statusIcon: Int = 0
        var backgroundColor: Int = 0
        var textColor: Int = 0
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemBinding = CircleStatusDateItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(itemBinding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ViewHolder).apply {
            val subs = this@SubsAdapter.items[position]

            // The done check runs first and wins. "enabled" is compared ignoring case. Any other
            // status, null included, gets the grey closed icon and muted colors.
            if (AppUtils.subsStatusMatches(subs, "data", "done", true)){
                statusIcon = R.drawable.ic_done
                backgroundColor = AppUtils.resolveColor(itemView, "itemView", R.color.colorWhite)
                textColor = AppUtils.resolveColor(itemView, "itemView", R.color.colorPrimaryText)
            }
            else{
                if(subs.status.equals("enabled", true)) {
                    statusIcon = R.drawable.ic_open
                    backgroundColor = AppUtils.resolveColor(itemView, "itemView", R.color.colorWhite)
                    textColor = AppUtils.resolveColor(itemView, "itemView", R.color.colorPrimaryText)
                }
                else{
                    statusIcon = R.drawable.ic_close_grey
                    backgroundColor = AppUtils.resolveColor(itemView, "itemView", R.color.colorBoxField)
                    textColor = AppUtils.resolveColor(itemView, "itemView", R.color.colorSecondaryText)
                }
            }

            container.run {
                setBackgroundColor(backgroundColor)
            }

            titleView.run {
                setTextColor(textColor)
            }

            // statusIcon holds a drawable resource id, which Glide loads into the icon view.
            Glide.with(itemView).load(statusIcon).into(imageView)

            titleView.text = subs.name

            container.run{
                // The group is hidden on every bind, whatever the status.
                ViewUtils.setGone(group)
            }

            container.setOnClickListener(SubsClickListener(holder, subs))
        }
    }
}
