/*
 * Lists a promotor team, one LecturerItemBinding row per PromotorTeam entry, read by position from
 * the items list that callers fill. Each bind maps the lecturerRole code to a label covering
 * promotors, examiners and reviewers. It then shows the name as fullname and lecturer code, with
 * the current lecturer marked "(You)" in bold and in the primary colour. Unlike
 * LecturerRoleAdapter, the rows get no click listener.
 */
package app.milestone.result.adapter

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.ui.bind.item.LecturerItemBinding
import cyrivan.itdivision.dissertation.R
import cyrivan.itdivision.features.student.detail.model.PromotorTeam

class PromotorTeamAdapter() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * A val, so callers change its contents rather than replacing it; it is exposed to Java as a
     * plain field.
     */
    @JvmField val items: MutableList<PromotorTeam> = ArrayList()

    inner class PromotorTeamViewHolder(val binding: LecturerItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = LecturerItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        return PromotorTeamViewHolder(binding)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only creates PromotorTeamViewHolder.
        with(holder as PromotorTeamViewHolder) {
            val item = items[position]
            // Comparisons ignore case and need an exact match. Every unlisted role falls through
            // to "Reviewer III".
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
                item.lecturerRole.equals("examiner_III", ignoreCase = true) -> "Examiner III"
                // Reviewer codes have no underscore, unlike the examiner codes, so "reviewer_I"
                // does not match here and shows as "Reviewer III".
                item.lecturerRole.equals("reviewerI", ignoreCase = true) -> "Reviewer I"
                item.lecturerRole.equals("reviewerII", ignoreCase = true) -> "Reviewer II"
                else -> "Reviewer III"
            }

            val lecturerName: String
            val color: Int
            val style: Typeface

            // A null lecturer or field is printed as the text "null" by the templates below.
            // Otherwise a name reads as fullname, a dash, then the code.
            if (item.isCurrentLecturer) {
                style = Typeface.DEFAULT_BOLD

                lecturerName = "${item.lecturer?.fullname} - ${item.lecturer?.lecturerCode} (You)"

                color = ContextCompat.getColor(itemView.context, R.color.colorPrimary)
            } else {
                style = Typeface.DEFAULT
                lecturerName = "${item.lecturer?.fullname} - ${item.lecturer?.lecturerCode}"

                color = ContextCompat.getColor(itemView.context, R.color.colorPrimaryText)
            }

            // Every row sets all four properties on each bind, so a recycled row never keeps the
            // bold style or colour from the entry it showed before.
            binding.lecturerRoleTextView.text = roleText
            binding.lecturerNameTextView.setTextColor(color)
            binding.lecturerNameTextView.typeface = style
            binding.lecturerNameTextView.text = lecturerName
        }
    }

}
