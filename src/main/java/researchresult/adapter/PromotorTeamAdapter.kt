/*
 * Shows a student's promotor team, listing each member's role label and name, with the current
 * lecturer in bold and marked " (You)". The role mapping and name styling follow the same steps as
 * the research result lecturer list, but names are built through getLecturerFromPromotor and rows
 * use LecturerItemBinding. No click listener is set, so rows here are display only.
 */
package researchresult.adapter

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.bind.item.LecturerItemBinding
import app.util.text.AppUtils
import cyrivan.itdivision.dissertation.R
import cyrivan.itdivision.features.student.detail.model.PromotorTeam

class PromotorTeamAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    inner class TeamViewHolder(
        val binding: LecturerItemBinding
    ): RecyclerView.ViewHolder(binding.root)

    val items = mutableListOf<PromotorTeam>()

    override fun getItemCount(): Int {
        return items.count()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as TeamViewHolder
        val data = items[position]

        // Lecturer Role
        viewHolder.binding.lecturerRoleTextView.text = when {
            // Role codes are compared ignoring case, so "PROMOTOR" shows "Promotor", and any code
            // not matched here, including one that is unknown or empty, is shown as "Examiner
            // III".
            data.lecturerRole.equals("promotor", ignoreCase = true) -> "Promotor"
            data.lecturerRole.equals("co_promotor_I", ignoreCase = true) -> "Co Promotor I"
            data.lecturerRole.equals("co_promotor_II", ignoreCase = true) -> "Co Promotor II"
            data.lecturerRole.equals("co_promotor_III", ignoreCase = true) -> "Co Promotor III"
            data.lecturerRole.equals("examiner_I", ignoreCase = true) -> "Examiner I"
            data.lecturerRole.equals("examiner_II", ignoreCase = true) -> "Examiner II"
            else -> "Examiner III"
        }

        // Lecturer Name
        when {
            // Only the current lecturer gets the bold builder, colorPrimary and the " (You)"
            // suffix, which lets the viewer find their own row.
            data.isCurrentLecturer -> {
                val boldBuilder = AppUtils.newBuilderForTypeface(Typeface.DEFAULT_BOLD, "Typeface.DEFAULT_BOLD")

                // Teacher Name
                val lecturerName = AppUtils.getLecturerFromPromotor(data.lecturer?.fullname, boldBuilder, " - ", data)
                val nameText = AppUtils.appendDecodedWithSuffix(lecturerName?.lecturerCode, boldBuilder, " (You)")

                // Style Name
                AppUtils.setStyledText(viewHolder.itemView, "itemView", R.color.colorPrimary, viewHolder.binding.lecturerNameTextView, Typeface.DEFAULT_BOLD, nameText)
            }

            else -> {
                // Every other member gets the default typeface and colorPrimaryText, and no
                // suffix.
                val boldBuilder = AppUtils.newBuilderForTypeface(Typeface.DEFAULT, "Typeface.DEFAULT")

                // Teacher Name
                val lecturerName = AppUtils.getLecturerFromPromotor(data.lecturer?.fullname, boldBuilder, " - ", data)
                val nameText = AppUtils.appendDecodedString(lecturerName?.lecturerCode, boldBuilder)

                // Style Name
                AppUtils.setStyledText(viewHolder.itemView, "itemView", R.color.colorPrimaryText, viewHolder.binding.lecturerNameTextView, Typeface.DEFAULT, nameText)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The binding is inflated with attachToParent false, because RecyclerView attaches each
        // row view itself.
        val binding = LecturerItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return TeamViewHolder(binding)
    }
}
