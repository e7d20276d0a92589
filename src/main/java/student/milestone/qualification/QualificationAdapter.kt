/*
 * Binds qualification results into rows that show the verbal and written test outcomes, an overall
 * chip and the academic term. Each item is taken from an untyped list and cast to
 * QualificationListModel. Each of the two test labels and the chip is then set to Passed in green
 * or Failed in red.
 */
package student.milestone.qualification

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.bind.item.ItemQualificationBinding
import app.util.text.setTextColorById
import cyrivan.itdivision.dissertation.R
import cyrivan.itdivision.features.student.milestone.model.qualification.QualificationListModel

class QualificationAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Declared as Any?, but every position must hold a non-null QualificationListModel.
     * onBindViewHolder casts without checking, so any other entry makes the cast throw.
     */
    val items: MutableList<Any?> = mutableListOf()

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        val binding = ItemQualificationBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false)
        return QualificationViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as QualificationViewHolder
        val qualification = items[position] as QualificationListModel

        // Only "Passed", ignoring case, counts as a pass. Any other value, such as "Pending" or an
        // empty string, is shown as Failed.
        if (qualification.verbalTestStatus.equals("Passed", true))
            viewHolder.apply {
                verbalStatusView.text = "Passed"
                itemView.setTextColorById(R.color.colorGreen, verbalStatusView)
            }
        else
            viewHolder.apply {
                verbalStatusView.text = "Failed"
                itemView.setTextColorById(R.color.colorRed, verbalStatusView)
            }

        if (qualification.writingTestStatus.equals("Passed", true))
            viewHolder.apply {
                writtenStatusView.text = "Passed"
                itemView.setTextColorById(R.color.colorGreen, writtenStatusView)
            }
        else
            viewHolder.apply {
                writtenStatusView.text = "Failed"
                itemView.setTextColorById(R.color.colorRed, writtenStatusView)
            }

        // The chip passes only when both tests do. For example, verbal "passed" with written
        // "FAILED" gives a green verbal label, a red written label and a red Failed chip.
        if (qualification.verbalTestStatus.equals("Passed", true)
            && qualification.writingTestStatus.equals("Passed", true)
        )
            viewHolder.apply {
                chipStatusView.setBackgroundResource(R.drawable.chip_green)
                chipStatusView.text = "Passed"
                itemView.setTextColorById(R.color.colorGreen, chipStatusView)
            }
        else
            viewHolder.apply {
                chipStatusView.setBackgroundResource(R.drawable.chip_red)
                chipStatusView.text = "Failed"
                itemView.setTextColorById(R.color.colorRed, chipStatusView)
            }

        // A missing academic term sets the text to null, which a TextView shows as empty.
        viewHolder.academicTermView.text = qualification.academicTerm?.name

    }

    inner class QualificationViewHolder(binding: ItemQualificationBinding) : RecyclerView.ViewHolder(binding.root){
        val academicTermView = binding.textViewAcademicTerms
        val chipStatusView = binding.textViewStatusIndicator
        val verbalStatusView = binding.textViewVerbalStatus
        val writtenStatusView = binding.textViewWrittenStatus
    }
}
