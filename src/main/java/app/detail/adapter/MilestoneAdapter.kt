/*
 * Renders milestone tracking rows whose look depends on each milestone's status string and on-time
 * flag. Each holder is built by looking up every required view by id and wrapping them in an
 * ItemMilestoneTrackingBinding. Binding then sets visibility, icon, colours and text for each
 * status. Each row's detail button gets a MilestoneClickListener, which reaches navigationHelper
 * through the holder's adapter property. Setting milestones or placeholderMode does not notify the
 * RecyclerView.
 */
package app.detail.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.fragments.FragmentNavigator
import app.ui.bind.item.ItemMilestoneTrackingBinding
import app.util.text.formatDate
import app.util.text.formatName
import app.util.text.setGone
import app.util.text.setVisible
import cyrivan.itdivision.dissertation.R
import cyrivan.itdivision.features.student.detail.model.MilestoneTrackingListModel

/**
 * navigationHelper is only read by MilestoneClickListener, through MilestoneViewHolder.adapter.
 */
class MilestoneAdapter(val navigationHelper: FragmentNavigator) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    @JvmField var milestones: List<MilestoneTrackingListModel> = ArrayList()
    /**
     * When true, one row is reported if there is at least one milestone, otherwise none.
     */
    @JvmField var placeholderMode: Boolean = false

    override fun getItemCount(): Int {
        return when (placeholderMode) {
            // Placeholder mode caps the count at one row: 5 milestones give 1 and an empty list
            // gives 0, so only position 0 is ever bound.
            true -> minOf(1, milestones.size)
            false -> milestones.size
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Each lookup below is nested in the previous one, and missingId moves to the next id just
        // before that id's lookup. When a lookup returns null, the thrown message therefore names
        // exactly that id. For example, if textView_date is absent, missingId was last set to
        // R.id.textView_date.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_milestone_tracking, parent, false)
        // Id of the view being looked up, reported if it is missing from the layout
        var missingId = R.id.button_see_detail
        val detailButton: Button? = view.findViewById(R.id.button_see_detail)
        if (detailButton != null) {
            missingId = R.id.imageView_indicator
            val indicatorView: ImageView? = view.findViewById(R.id.imageView_indicator)
            if (indicatorView != null) {
                missingId = R.id.textView_academic_terms
                val academicTermsView: TextView? = view.findViewById(R.id.textView_academic_terms)
                if (academicTermsView != null) {
                    missingId = R.id.textView_date
                    val dateView: TextView? = view.findViewById(R.id.textView_date)
                    if (dateView != null) {
                        missingId = R.id.text_view_status
                        val statusView: TextView? = view.findViewById(R.id.text_view_status)
                        if (statusView != null) {
                            missingId = R.id.textView_title
                            val titleView: TextView? = view.findViewById(R.id.textView_title)
                            if (titleView != null) {
                                missingId = R.id.view_line
                                val viewLine: View? = view.findViewById(R.id.view_line)
                                // view_line must be present for the binding, but the holder keeps
                                // no reference to it.
                                if (viewLine != null) {
                                    // If the layout's root is not a ConstraintLayout, this cast
                                    // fails with a ClassCastException rather than the
                                    // NullPointerException below.
                                    return MilestoneViewHolder(ItemMilestoneTrackingBinding(view as ConstraintLayout, detailButton, indicatorView, academicTermsView, dateView, statusView, titleView, viewLine))
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups above returned null; getResourceName turns the id
        // into its package:type/name form for the message.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as MilestoneViewHolder
        // Holders are recycled, so every branch below sets the same views again. A status other
        // than these three strings matches no branch, and the row keeps what its previous binding
        // set.
        val milestone = milestones[position]

        when (milestone.status) {
            "disabled" -> {
                holder.dateView.setGone()
                holder.statusView.setGone()
                // INVISIBLE hides the button but keeps its space in the layout; disabled rows also
                // get a grey close icon and the secondary text colour.
                holder.detailButton.visibility = View.INVISIBLE
                holder.indicatorView.setImageResource(R.drawable.ic_close_grey)
                holder.titleView.apply {
                    setTextColor(ContextCompat.getColor(holder.itemView.context, R.color.colorSecondaryText))
                    text = milestone.name.formatName()
                }
                holder.academicTermsView.text = "-"
                holder.dateView.text = "-"
            }
            "done" -> {
                holder.dateView.setVisible()
                holder.statusView.setVisible()
                holder.detailButton.setVisible()
                holder.indicatorView.setImageResource(R.drawable.ic_done)
                holder.titleView.apply {
                    setTextColor(ContextCompat.getColor(holder.itemView.context, R.color.colorPrimaryText))
                    text = milestone.name.formatName()
                }
                holder.academicTermsView.text = milestone.academicTerm.name.formatName()
                holder.dateView.text = milestone.completedDate.formatDate()
            }
            "enabled" -> {
                // Enabled rows match disabled ones except for the open icon and the primary title
                // colour.
                holder.dateView.setGone()
                holder.statusView.setGone()
                holder.detailButton.visibility = View.INVISIBLE
                holder.indicatorView.setImageResource(R.drawable.ic_open)
                holder.titleView.apply {
                    setTextColor(ContextCompat.getColor(holder.itemView.context, R.color.colorPrimaryText))
                    text = milestone.name.formatName()
                }
                holder.academicTermsView.text = "-"
                holder.dateView.text = "-"
            }
        }

        // The chip is styled on every bind, even when statusView was just hidden above; isOnTime
        // true gives a green On Time chip, false a red Late chip.
        holder.statusView.apply {
            if (milestone.isOnTime) {
                setTextColor(ContextCompat.getColor(holder.itemView.context, R.color.colorGreen))
                text = "On Time"
                setBackgroundResource(R.drawable.chip_green)
            } else {
                setTextColor(ContextCompat.getColor(holder.itemView.context, R.color.colorRed))
                text = "Late"
                setBackgroundResource(R.drawable.chip_red)
            }
        }
        // The listener captures this bind-time position and milestone, and a new listener replaces
        // the old one each time the holder is rebound.
        holder.detailButton.setOnClickListener(MilestoneClickListener(holder, milestone, position))
    }

    inner class MilestoneViewHolder(itemViewBinding: ItemMilestoneTrackingBinding): RecyclerView.ViewHolder(itemViewBinding.root) {
        var dateView: TextView = itemViewBinding.textViewDate
        var statusView: TextView = itemViewBinding.textViewStatus
        var indicatorView: ImageView = itemViewBinding.imageViewIndicator
        var titleView: TextView = itemViewBinding.textViewTitle
        var academicTermsView: TextView = itemViewBinding.textViewAcademicTerms
        var detailButton: Button = itemViewBinding.buttonSeeDetail

        // The adapter that owns this holder
        val adapter: MilestoneAdapter
            get() = this@MilestoneAdapter
    }
}
