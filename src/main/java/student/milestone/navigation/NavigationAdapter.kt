/*
 * Shows each Subs entry as a row whose icon and colours follow its status, and hands taps to
 * NavigationClickListener. On each bind the adapter picks an icon resource and two colours from
 * the status, stores them on the holder, and then applies them to the inflated circle-status item.
 * The holder exposes its owning adapter so the click listener can reach the FragmentNavigator
 * passed in here.
 */
package student.milestone.navigation

import com.bumptech.glide.Glide
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.RecyclerView
import app.fragments.FragmentNavigator
import app.ui.bind.item.CircleStatusDateItemBinding as ItemCircleStatusWithDateBinding
import app.util.text.resolveColor
import app.util.text.setGone
import cyrivan.itdivision.dissertation.R
import cyrivan.itdivision.features.student.milestone.model.Subs

class NavigationAdapter(val navigationHelper: FragmentNavigator): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Read by getItemCount and onBindViewHolder and never changed by the adapter itself.
     */
    var subs: MutableList<Subs> = mutableListOf()

    override fun getItemCount(): Int {
        return subs.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The view is inflated without attaching to parent, because RecyclerView attaches item
        // views itself. viewType is ignored since every row uses this one layout.
        val binding = ItemCircleStatusWithDateBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false)
        return NavigationViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as NavigationViewHolder
        val subs = subs[position]

        // Status is compared ignoring case, so "Done" and "done" both get the done icon. Any other
        // value, including an empty string, falls to the greyed-out branch. Every branch sets all
        // three holder fields, so a recycled holder never keeps the previous row's look.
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
        // A new listener is built on each bind with this holder and item, replacing the one set
        // for whatever row the holder showed before.
        viewHolder.layout.setOnClickListener(NavigationClickListener(viewHolder, subs))

    }

    inner class NavigationViewHolder(binding: ItemCircleStatusWithDateBinding):
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Filled in by onBindViewHolder and read back by it straight away; 0 only until the first
         * bind.
         */
        var iconRes: Int = 0
        var backgroundColor: Int = 0
        var textColor: Int = 0

        val layout: ConstraintLayout = binding.constraintLayoutCircleStatusWithDate
        val dueDateGroup: Group = binding.groupDueDateCircleStatusWithDate
        val statusIcon: ImageView = binding.imageViewIndicatorCircleStatusWithDate
        val titleView: TextView = binding.textViewTitleCircleStatusWithDate
        val context: Context = binding.root.context

        // Owning adapter, read by the click listener
        val adapter: NavigationAdapter
            get() = this@NavigationAdapter

    }
}
