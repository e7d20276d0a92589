/*
 * Shows every DataAdvisoryModel in items as a RecyclerView row, with no cap on the count. Each row
 * shows a title, the student's name and nim, and a formatted counseling date. There is no setItems
 * here, so callers assign items and then notify the adapter themselves for the change to appear.
 * Each bound row gets an AdvisoryFullClickListener that keeps its holder and model. When the row
 * is tapped, that listener calls onItemClick through the holder's adapter reference.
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

class AdvisoryFullAdapter : RecyclerView.Adapter<AdvisoryFullAdapter.AdvisoryFullViewHolder>() {
    var onItemClick: ((DataAdvisoryModel) -> Unit)? = null
    @JvmField var items: List<DataAdvisoryModel> = ArrayList()

    /**
     * Returns the full list size with no upper limit, and an empty list gives no rows.
     */
    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AdvisoryFullViewHolder {
        val view = WaitingAdvisoryItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return AdvisoryFullViewHolder(view)
    }

    override fun onBindViewHolder(holder: AdvisoryFullViewHolder, position: Int) {
        val model = items[position]
        // Each text field goes through ViewUtils, and name and nim are passed to orDash separately
        // before being joined with " - ".
        holder.titleView.text = ViewUtils.orDash(model.name)
        holder.nameView.text = ViewUtils.orDash(model.student.fullname) + " - " + ViewUtils.orDash(model.student.nim)
        holder.dateView.text = ViewUtils.formatDate(model.counselingDate)
        // Set again on every bind, so a recycled holder reports the model it currently shows
        // rather than an earlier one.
        holder.container.setOnClickListener(
            AdvisoryFullClickListener(
                holder,
                model
            )
        )
    }

    /**
     * Keeps the four views from the layout binding, plus a reference to this adapter that the
     * click listener uses.
     */
    inner class AdvisoryFullViewHolder(itemView: WaitingAdvisoryItemBinding) :
        RecyclerView.ViewHolder(itemView.root) {
        val adapter = this@AdvisoryFullAdapter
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
