/*
 * Binds each Participant to a text-with-arrow row, hiding the arrow button and tinting the name
 * and nim primary for the current student. Callers fill the participants list themselves and must
 * notify the adapter after changing it.
 */
package milestone.gradcer.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.ui.bind.item.TextArrowItemBinding as ItemText2ArrowBinding
import app.util.view.ViewUtils
import cyrivan.itdivision.dissertation.R
import cyrivan.itdivision.features.student.milestone.model.graduation.grad_cer.Participant

class ArrowTextAdapter : RecyclerView.Adapter<ArrowTextAdapter.ArrowTextViewHolder>() {

    class ArrowTextViewHolder(val binding: ItemText2ArrowBinding) :
        RecyclerView.ViewHolder(binding.root)

    @JvmField val participants = mutableListOf<Participant>()

    override fun getItemCount() = participants.count()

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ArrowTextViewHolder {
        return ArrowTextViewHolder(
            ItemText2ArrowBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ArrowTextViewHolder, position: Int) {
        val item = participants[position]
        // This is set on every bind, so no row, new or recycled, shows the arrow.
        holder.binding.imageButtonArrowRight.visibility = View.GONE

        // Both branches pick a color, so a recycled row never keeps another participant's tint:
        // isCurrentStudent true gives colorPrimary and false gives colorPrimaryText.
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
