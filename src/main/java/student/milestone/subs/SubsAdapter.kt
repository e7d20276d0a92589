/*
 * Binds milestone sub-items to rows that show a status icon, colours and a title, and routes row
 * taps through SubsClickListener to the adapter's FragmentNavigator. At each bind the item's
 * status picks an icon and two colours, which are stored on the holder and then applied in one
 * pass; the due-date group is always hidden. The holder exposes its adapter so the listener can
 * reach the navigator.
 */
package student.milestone.subs

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import app.util.text.setGone
import app.fragments.FragmentNavigator
import app.ui.bind.item.CircleStatusDateItemBinding
import cyrivan.itdivision.dissertation.R
import cyrivan.itdivision.features.student.milestone.model.Subs
import com.bumptech.glide.Glide

class SubsAdapter(val navigationHelper: FragmentNavigator) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var subs: MutableList<Subs> = mutableListOf()

    override fun getItemCount(): Int = subs.size

    inner class SubsViewHolder(itemViewBinding: CircleStatusDateItemBinding) : RecyclerView.ViewHolder(itemViewBinding.root) {
        /**
         * Scratch values written by every status branch before they are applied, so a recycled
         * holder never shows an earlier row's icon or colours.
         */
        var statusIconRes: Int = 0
        var backgroundColor: Int = 0
        var textColor: Int = 0
        val layout: ConstraintLayout = itemViewBinding.constraintLayout
        val dueDateGroup: Group = itemViewBinding.group
        val statusIcon: ImageView = itemViewBinding.imageView
        val title: TextView = itemViewBinding.titleTextView
        val context : Context = itemViewBinding.root.context
        // Gives the click listener access to the adapter's navigation helper
        val adapter = this@SubsAdapter
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = CircleStatusDateItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SubsViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // This local shadows the list property and holds the single item at this position, which
        // is later handed to the click listener.
        val subs = subs[position].also {
            when {
                // Matching ignores case, so "DONE" or "Done" get the done icon; any status other
                // than done or enabled, including "disabled", falls to the grey branch.
                it.status.equals("done", true) -> {
                    with(holder as SubsViewHolder) {
                        statusIconRes = R.drawable.ic_done
                        backgroundColor = ContextCompat.getColor(itemView.context, R.color.colorWhite)
                        textColor = ContextCompat.getColor(itemView.context, R.color.colorPrimaryText)
                    }
                }
                it.status.equals("enabled", true) -> {
                    with(holder as SubsViewHolder) {
                        statusIconRes = R.drawable.ic_open
                        backgroundColor = ContextCompat.getColor(itemView.context, R.color.colorWhite)
                        textColor = ContextCompat.getColor(itemView.context, R.color.colorPrimaryText)
                    }
                }
                else -> {
                    with(holder as SubsViewHolder) {
                        statusIconRes = R.drawable.ic_close_grey
                        backgroundColor = ContextCompat.getColor(itemView.context, R.color.colorBoxField)
                        textColor = ContextCompat.getColor(itemView.context, R.color.colorSecondaryText)
                    }
                }
            }

            with(holder as SubsViewHolder) {
                layout.setBackgroundColor(backgroundColor)
                title.setTextColor(textColor)
                Glide.with(itemView).load(statusIconRes).into(statusIcon)
                title.text = it.name
                // Hidden for every item, so no row shows a due date.
                dueDateGroup.setGone()

            }
        }

        // Set on every bind, replacing the listener from the holder's previous position so taps
        // act on the current item.
        with(holder as SubsViewHolder) {
            layout.setOnClickListener(SubsClickListener(this, subs))
        }
    }
}
