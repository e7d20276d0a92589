/*
 * Binds DataConsultationModel records into a RecyclerView list, showing at most the first three.
 * It reuses the WaitingAdvisoryItemBinding row layout, filling it with the title, the student's
 * name and nim, and the formatted consultation date. setItems replaces the list and redraws every
 * row. Each row gets a ConsultationClickListener holding its holder and model. When the row is
 * tapped, that listener calls onItemClick through the holder's adapter reference. The callback is
 * looked up only at tap time.
 */
package app.consultation.adapter2

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.ui.bind.item.WaitingAdvisoryItemBinding
import cyrivan.itdivision.features.home.lecturer.model.waitingconsultation.DataConsultationModel
import app.util.view.ViewUtils

class ConsultationAdapter : RecyclerView.Adapter<ConsultationAdapter.ConsultationViewHolder>() {
    /**
     * Stays null until a caller sets it, and taps are ignored while it is null.
     */
    var onItemClick: ((DataConsultationModel) -> Unit)? = null
    @JvmField var items: List<DataConsultationModel> = ArrayList()

    /**
     * Assigning items directly skips the redraw this method triggers.
     */
    fun setItems(data: List<DataConsultationModel>) {
        items = data
        notifyDataSetChanged()
    }

    // Shows at most three items
    override fun getItemCount(): Int {
        // For example, eight consultations give 3, so only positions 0 to 2 are bound, and an
        // empty list gives 0.
        return if (items.size <= 3) items.size else 3
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ConsultationViewHolder {
        val view = WaitingAdvisoryItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ConsultationViewHolder(view)
    }

    override fun onBindViewHolder(holder: ConsultationViewHolder, position: Int) {
        val model = items[position]
        holder.titleView.text = ViewUtils.orDash(model.name)
        holder.nameView.text = ViewUtils.orDash(model.student.fullname) + " - " + ViewUtils.orDash(model.student.nim)
        // consultationDate is written into the view that the layout names textViewSubmittedDate.
        holder.dateView.text = ViewUtils.formatDate(model.consultationDate)
        // Set again on each bind so a recycled holder reports its current model.
        holder.container.setOnClickListener(ConsultationClickListener(holder, model))
    }

    /**
     * Looks up the binding's four views once and gives the listener a route back to this adapter.
     */
    inner class ConsultationViewHolder(itemView: WaitingAdvisoryItemBinding) :
        RecyclerView.ViewHolder(itemView.root) {
        val adapter = this@ConsultationAdapter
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
