/*
 * Lists the lecturers recorded in a set of Result entries, showing each one's role as a readable
 * label and the lecturer's name with their code. Rows where isCurrentLecturer is set get bold text
 * in the primary color and a "(You)" suffix. Tapping a row hands its holder and Result to
 * NotesClickListener, which opens the notes and attachments screen for that entry. items is filled
 * from outside, and nothing here notifies the adapter of changes.
 */
package app.milestone.adapter.defense

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import cyrivan.itdivision.dissertation.R
import cyrivan.itdivision.features.student.milestone.model.Result
import app.ui.bind.item.LecturerRoleItemBinding

class LecturerRoleAdapter() :RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    @JvmField val items = mutableListOf<Result>()

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only creates LecturerRoleViewHolder.
        holder as LecturerRoleViewHolder
        val data = items[position]
        // Raw role codes are matched ignoring case, so "CO_PROMOTOR_II" gives "Co Promotor II".
        // Any code not listed, whether examiner_III or an unknown one, falls through to "Examiner
        // III".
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

        // Typeface, name and color are assigned in both branches because holders are recycled
        // between the current lecturer and others. color holds a resource id that is resolved to a
        // color value below.
        if (data.isCurrentLecturer){
            typeface = Typeface.DEFAULT_BOLD
            lecturerName = "${data.lecturer?.fullname} - ${data.lecturer?.lecturerCode} (You)"
            color = R.color.colorPrimary
        } else {
            typeface = Typeface.DEFAULT
            lecturerName = "${data.lecturer?.fullname} - ${data.lecturer?.lecturerCode}"
            color = R.color.colorPrimaryText
        }
        holder.binding.lecturerRole.text = lecturerRole
        holder.binding.lecturerName.setTextColor(ContextCompat.getColor(holder.itemView.context, color))
        holder.binding.lecturerName.typeface = typeface
        holder.binding.lecturerName.text = lecturerName

        holder.binding.container.setOnClickListener(NotesClickListener(holder, data))

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = LecturerRoleItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return LecturerRoleViewHolder(binding)
    }


    inner class LecturerRoleViewHolder(val binding: LecturerRoleItemBinding): RecyclerView.ViewHolder(binding.root) {

    }

}
