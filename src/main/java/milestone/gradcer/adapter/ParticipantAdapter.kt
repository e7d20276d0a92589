/*
 * Binds each Participant to a student list row with a name and nim, both tinted primary for the
 * current student. The binding matches ArrowTextAdapter's, minus the arrow button. The owner fills
 * participants and must notify the adapter after changes.
 */
package milestone.gradcer.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.ui.bind.item.StudentListItemBinding as ItemListStudentBinding
import app.util.view.ViewUtils
import cyrivan.itdivision.dissertation.R
import cyrivan.itdivision.features.student.milestone.model.graduation.grad_cer.Participant

class ParticipantAdapter : RecyclerView.Adapter<ParticipantAdapter.ParticipantViewHolder>() {

    class ParticipantViewHolder(val binding: ItemListStudentBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * This is the only data source for getItemCount and onBindViewHolder.
     */
    @JvmField val participants = mutableListOf<Participant>()

    override fun getItemCount() = participants.count()

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ParticipantViewHolder {
        return ParticipantViewHolder(
            ItemListStudentBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ParticipantViewHolder, position: Int) {
        val item = participants[position]

        // The color is chosen on every bind, so a recycled row drops the previous participant's
        // tint. For example, isCurrentStudent false gives colorPrimaryText for both texts.
        val color =
            if (item.isCurrentStudent) R.color.colorPrimary else R.color.colorPrimaryText
        holder.binding.studentName.setTextColor(
            ContextCompat.getColor(holder.itemView.context, color)
        )
        holder.binding.studentName.text = ViewUtils.displayText(item.fullname)

        holder.binding.studentNim.setTextColor(
            ContextCompat.getColor(holder.itemView.context, color)
        )
        holder.binding.studentNim.text = ViewUtils.displayText(item.nim)
    }
}
