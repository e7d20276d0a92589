/*
 * Shows a promotor team as RecyclerView rows, one per member, with the member's role turned into a
 * readable label and the name and lecturer code beside it. Rows are created from one item binding
 * and filled on bind from items. Unlike LecturerRoleAdapter, bind attaches no click listener here.
 * The current lecturer's row is bold, uses the primary colour and ends with "(You)".
 */
package app.milestone.dissertation.adapter

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.ui.bind.item.LecturerItemBinding
import cyrivan.itdivision.dissertation.R
import cyrivan.itdivision.features.student.detail.model.PromotorTeam

class PromotorTeamAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Nothing here calls notify after a change, so whoever adds to or clears this list must notify
     * the adapter for the rows to update.
     */
    val items: MutableList<PromotorTeam> = ArrayList()

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast cannot fail because onCreateViewHolder creates only PromotorTeamViewHolder.
        val viewHolder = holder as PromotorTeamViewHolder
        val data = items[position]

        // Matching ignores case: "PROMOTOR" gives "Promotor", and any code outside the six listed,
        // including "examiner_III", ends up as "Examiner III".
        val lecturerRole: String = when {
            data.lecturerRole.equals("promotor", ignoreCase = true) -> {
                "Promotor"
            }

            data.lecturerRole.equals("co_promotor_I", ignoreCase = true) -> {
                "Co Promotor I"
            }

            data.lecturerRole.equals("co_promotor_II", ignoreCase = true) -> {
                "Co Promotor II"
            }

            data.lecturerRole.equals("co_promotor_III", ignoreCase = true) -> {
                "Co Promotor III"
            }

            data.lecturerRole.equals("examiner_I", ignoreCase = true) -> {
                "Examiner I"
            }

            data.lecturerRole.equals("examiner_II", ignoreCase = true) -> {
                "Examiner II"
            }

            else -> {
                "Examiner III"
            }
        }
        val isCurrentLecturer = data.isCurrentLecturer
        val textStyle: Typeface
        val lecturerColor: Int
        val lecturerName: String
        // Style, colour and text are all set on both branches, so a reused row never carries over
        // bold text from the previous member. A null lecturer renders as "null - null".
        if (isCurrentLecturer) {
            textStyle = Typeface.DEFAULT_BOLD
            lecturerName = "${data.lecturer?.fullname} - ${data.lecturer?.lecturerCode} (You)"
            // This is a resource id, which is resolved to an actual colour against the row's
            // context when it is set on the name view.
            lecturerColor = R.color.colorPrimary
        } else {
            textStyle = Typeface.DEFAULT
            lecturerName = "${data.lecturer?.fullname} - ${data.lecturer?.lecturerCode}"
            lecturerColor = R.color.colorPrimaryText
        }

        with(viewHolder.binding) {
            lecturerRoleTextView.apply {
                text = lecturerRole
            }
            lecturerNameTextView.setTextColor(ContextCompat.getColor(viewHolder.itemView.context, lecturerColor))
            lecturerNameTextView.typeface = textStyle
            lecturerNameTextView.text = lecturerName
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = LecturerItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PromotorTeamViewHolder(binding)
    }

    inner class PromotorTeamViewHolder(val binding: LecturerItemBinding) : RecyclerView.ViewHolder(binding.root)
}
