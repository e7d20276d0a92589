/*
 * Binds DataAdvisoryModel records into a RecyclerView list, showing at most the first three. Each
 * row shows a title, the student's name and nim, and a formatted counseling date. Callers hand in
 * a new list through setItems, which redraws every row. Each bound row gets an
 * AdvisoryClickListener that keeps the row's holder and model. On a tap, that listener reaches
 * back through the holder's adapter reference and calls onItemClick. The callback is read at tap
 * time, so it can be set or swapped after rows are bound.
 */
package app.advisory.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.ui.bind.item.WaitingAdvisoryItemBinding
import cyrivan.itdivision.features.home.lecturer.model.waitingadvisory.DataAdvisoryModel
import app.util.view.ViewUtils

class AdvisoryAdapter : RecyclerView.Adapter<AdvisoryAdapter.AdvisoryViewHolder>() {
    /**
     * AdvisoryClickListener reads this when a row is tapped, and while it is null taps have no
     * effect.
     */
    var onItemClick: ((DataAdvisoryModel) -> Unit)? = null
    @JvmField var items: List<DataAdvisoryModel> = ArrayList()

    /**
     * Swaps the list and redraws every row; assigning items directly does not call
     * notifyDataSetChanged.
     */
    fun setItems(data: List<DataAdvisoryModel>) {
        items = data
        notifyDataSetChanged()
    }

    // Shows at most three items
    override fun getItemCount(): Int {
        // For example, five items give 3, so only positions 0 to 2 are bound, and an empty list
        // gives 0.
        return if (items.size <= 3) items.size else 3
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AdvisoryViewHolder {
        val view = WaitingAdvisoryItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return AdvisoryViewHolder(view)
    }

    override fun onBindViewHolder(holder: AdvisoryViewHolder, position: Int) {
        val model = items[position]
        holder.titleView.text = ViewUtils.orDash(model.name)
        // Name and nim each go through orDash on their own before being joined with " - ".
        holder.nameView.text = ViewUtils.orDash(model.student.fullname) + " - " + ViewUtils.orDash(model.student.nim)
        holder.dateView.text = ViewUtils.formatDate(model.counselingDate)
        // A new listener is set on every bind and replaces the one from the holder's previous row,
        // so a recycled holder reports the model it now shows.
        holder.container.setOnClickListener(
            AdvisoryClickListener(
                holder,
                model
            )
        )
    }

    /**
     * Looks up the four views from the binding once, and, as an inner class, gives the click
     * listener a route back to this adapter.
     */
    inner class AdvisoryViewHolder(itemView: WaitingAdvisoryItemBinding) :
        RecyclerView.ViewHolder(itemView.root) {
        val adapter = this@AdvisoryAdapter
        val container: ConstraintLayout
        val titleView: TextView
        val nameView: TextView
        val dateView: TextView

        init {
            container = itemView.constraintLayoutUpcomingItem
            titleView = itemView.textViewTitle
            nameView = itemView.textViewStudentNameAndNim
            dateView = itemView.textViewSubmittedDate
        }
    }


}
