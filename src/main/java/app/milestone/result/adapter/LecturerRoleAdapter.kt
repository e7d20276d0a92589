/*
 * Lists the lecturers assigned to a result, one LecturerRoleItemBinding row per Result. Callers
 * fill items, and onBindViewHolder reads one entry by position. It turns the raw lecturerRole code
 * into a readable label and shows the current lecturer's name in bold in the primary colour. It
 * also wires each row to a ResultNotesClickListener, which opens the notes for that Result.
 */
package app.milestone.result.adapter

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.ui.bind.item.LecturerRoleItemBinding
import cyrivan.itdivision.dissertation.R
import cyrivan.itdivision.features.student.milestone.model.Result

class LecturerRoleAdapter() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    @JvmField val items: MutableList<Result> = ArrayList()

    inner class LecturerRoleViewHolder(val binding: LecturerRoleItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return LecturerRoleViewHolder(
            LecturerRoleItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            )
        )
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        with(holder as LecturerRoleViewHolder) {
            val item = items[position]
            // Matching ignores case but needs the whole code, so "CO_PROMOTOR_ii" gives "Co
            // Promotor II". Any code not listed, including reviewer codes or "examiner_III", shows
            // as "Examiner III".
            val roleText = when {
                item.lecturerRole.equals("promotor", ignoreCase = true) -> "Promotor"
                item.lecturerRole.equals(
                    "co_promotor_I",
                    ignoreCase = true
                ) -> "Co Promotor I"
                item.lecturerRole.equals(
                    "co_promotor_II",
                    ignoreCase = true
                ) -> "Co Promotor II"
                item.lecturerRole.equals(
                    "co_promotor_III",
                    ignoreCase = true
                ) -> "Co Promotor III"
                item.lecturerRole.equals("examiner_I", ignoreCase = true) -> "Examiner I"
                item.lecturerRole.equals("examiner_II", ignoreCase = true) -> "Examiner II"
                else -> "Examiner III"
            }

            // Each of these is assigned exactly once in each branch, which the compiler checks
            // because they are vals declared without a value.
            val lecturerName: String
            val color: Int
            val style: Typeface

            if (item.isCurrentLecturer) {
                style = Typeface.DEFAULT_BOLD
                // The lecturer is nullable, and a string template prints a null lecturer or field
                // as the text "null".
                lecturerName = "${item.lecturer?.fullname} - ${item.lecturer?.lecturerCode} (You)"

                color = ContextCompat.getColor(itemView.context, R.color.colorPrimary)
            } else {
                style = Typeface.DEFAULT
                lecturerName = "${item.lecturer?.fullname} - ${item.lecturer?.lecturerCode}"

                color = ContextCompat.getColor(itemView.context, R.color.colorPrimaryText)
            }

            binding.lecturerRole.text = roleText
            binding.lecturerName.setTextColor(color)
            binding.lecturerName.typeface = style
            binding.lecturerName.text = lecturerName

            // The listener keeps both the holder, for its context, and the Result, which it passes
            // on when the row is tapped.
            binding.container.setOnClickListener(ResultNotesClickListener(this, item))
        }
    }
}
