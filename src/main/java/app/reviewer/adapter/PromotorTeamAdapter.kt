/*
 * Shows a promotor team as rows, each giving a lecturer's role label and a name line styled by
 * whether that lecturer is the current user. The owner fills items. RecyclerView then calls
 * onCreateViewHolder to inflate a row binding, and onBindViewHolder to hand the matching
 * PromotorTeam to PromotorTeamViewHolder.bindValue. That method picks the role label, builds the
 * name text through AppUtils and applies the colour and typeface.
 */
package app.reviewer.adapter

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.bind.item.LecturerItemBinding as ItemLecturerRoleAndNameBinding
import app.util.text.AppUtils
import cyrivan.itdivision.dissertation.R
import cyrivan.itdivision.features.student.detail.model.PromotorTeam

class PromotorTeamAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Backing list read by position. Nothing here notifies RecyclerView, so code that changes it
     * must call a notify method before the rows redraw.
     */
    val items: MutableList<PromotorTeam> = mutableListOf()

    override fun getItemCount(): Int = items.size

    /**
     * The cast holds because onCreateViewHolder is the only place holders are made, and it always
     * returns a PromotorTeamViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as PromotorTeamViewHolder).bindValue(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemLecturerItemBinding = ItemLecturerRoleAndNameBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return PromotorTeamViewHolder(itemLecturerItemBinding)
    }

    inner class PromotorTeamViewHolder(
        val binding: ItemLecturerRoleAndNameBinding
    ) : RecyclerView.ViewHolder(binding.root) {


        fun bindValue(promotorTeam: PromotorTeam) {
            var role: String
            // Case is ignored, so 'EXAMINER_ii' gives 'Examiner II'. The reviewer keys have no
            // underscore, so a value such as 'reviewer_I', like any other unmatched or unknown
            // role, shows 'Reviewer III'. The first test is made by AppUtils.promotorRoleMatches
            // rather than by a direct comparison.
            when {
                AppUtils.promotorRoleMatches(promotorTeam, "item", "promotor", true) -> role = "Promotor"
                promotorTeam.lecturerRole.equals("co_promotor_I", ignoreCase = true) -> role = "Co Promotor I"
                promotorTeam.lecturerRole.equals("co_promotor_II", ignoreCase = true) -> role = "Co Promotor II"
                promotorTeam.lecturerRole.equals("co_promotor_III", ignoreCase = true) -> role = "Co Promotor III"
                promotorTeam.lecturerRole.equals("examiner_I", ignoreCase = true) -> role = "Examiner I"
                promotorTeam.lecturerRole.equals("examiner_II", ignoreCase = true) -> role = "Examiner II"
                promotorTeam.lecturerRole.equals("examiner_III", ignoreCase = true) -> role = "Examiner III"
                promotorTeam.lecturerRole.equals("reviewerI", ignoreCase = true) -> role = "Reviewer I"
                promotorTeam.lecturerRole.equals("reviewerII", ignoreCase = true) -> role = "Reviewer II"
                else -> role = "Reviewer III"
            }

            val color: Int
            val typeface: Typeface
            var text: String
            // Only an explicit true marks the current lecturer; false or null takes the plain
            // branch. Each branch must assign color, typeface and text exactly once.
            if (promotorTeam.isCurrentLecturer == true) {
                typeface = Typeface.DEFAULT_BOLD
                val builder = AppUtils.newBuilderForTypeface(typeface, "Typeface.DEFAULT_BOLD")
                val lecturer = AppUtils.getLecturerFromPromotor(
                    promotorTeam.lecturer?.fullname,
                    builder,
                    " - ",
                    promotorTeam
                )
                // The bold branch differs from the plain one only by passing ' (You)' as a suffix
                // when the lecturer code is appended.
                text = AppUtils.appendDecodedWithSuffix(lecturer?.lecturerCode, builder, " (You)")

                color = R.color.colorPrimary
            } else {
                typeface = Typeface.DEFAULT
                val builder = AppUtils.newBuilderForTypeface(typeface, "Typeface.DEFAULT")
                val lecturer = AppUtils.getLecturerFromPromotor(
                    promotorTeam.lecturer?.fullname,
                    builder,
                    " - ",
                    promotorTeam
                )
                text = AppUtils.appendDecodedString(
                    lecturer?.lecturerCode,
                    builder
                )

                color = R.color.colorPrimaryText
            }

            binding.textViewLecturerRole.text = role
            AppUtils.setStyledText(itemView, "itemView", color, binding.lecturerNameTextView, typeface, text)
        }
    }
}
