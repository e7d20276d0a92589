/*
 * Lists a student's promotor team from PromotorTeam entries, showing each member's role label and
 * name with lecturer code. The role labels and the highlight for the current lecturer (bold,
 * primary color, "(You)" suffix) follow the same rules as LecturerRoleAdapter. Rows here bind to
 * LecturerItemBinding and have no click handling. items is a public list filled from outside, with
 * no notify calls in this class.
 */
package app.milestone.adapter.defense

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import cyrivan.itdivision.dissertation.R
import cyrivan.itdivision.features.student.detail.model.PromotorTeam
import app.ui.bind.item.LecturerItemBinding

class PromotorTeamAdapter() : RecyclerView.Adapter<RecyclerView.ViewHolder>(){
    val items = mutableListOf<PromotorTeam>()

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only returns PromotorTeamViewHolder.
        holder as PromotorTeamViewHolder
        val data = items[position]
        // Matching ignores case, so "promotor" and "PROMOTOR" both give "Promotor". Any code not
        // in the list, including a misspelled one, ends up as "Examiner III".
        val lecturerRole: String = when {
            data.lecturerRole.equals("promotor", true) -> "Promotor"
            data.lecturerRole.equals("co_promotor_I", true) -> "Co Promotor I"
            data.lecturerRole.equals("co_promotor_II", true) -> "Co Promotor II"
            data.lecturerRole.equals("co_promotor_III", true) -> "Co Promotor III"
            data.lecturerRole.equals("examiner_I", true) -> "Examiner I"
            data.lecturerRole.equals("examiner_II", true) -> "Examiner II"
            else -> "Examiner III"
        }
        val lecturerName: String
        val color: Int
        val typeface: Typeface

        // Both branches assign all three values because a recycled row may have shown the current
        // lecturer before. color is a resource id that is turned into a color value below.
        if (data.isCurrentLecturer) {
            typeface = Typeface.DEFAULT_BOLD
            lecturerName = "${data.lecturer?.fullname} - ${data.lecturer?.lecturerCode} (You)"
            color = R.color.colorPrimary
        } else {
            typeface = Typeface.DEFAULT
            lecturerName = "${data.lecturer?.fullname} - ${data.lecturer?.lecturerCode}"
            color = R.color.colorPrimaryText
        }

        holder.binding.lecturerRoleTextView.text = lecturerRole
        holder.binding.lecturerNameTextView.setTextColor(ContextCompat.getColor(holder.itemView.context, color))
        holder.binding.lecturerNameTextView.typeface = typeface
        holder.binding.lecturerNameTextView.text = lecturerName
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = LecturerItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PromotorTeamViewHolder(binding)
    }

    inner class PromotorTeamViewHolder(val binding: LecturerItemBinding): RecyclerView.ViewHolder(binding.root)

}
