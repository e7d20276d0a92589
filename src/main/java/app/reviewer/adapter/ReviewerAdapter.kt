/*
 * Lists a student's reviewers with role, name and lecturer code, bolding the row of the current
 * lecturer, and reports taps on a row. setItems replaces the contents and redraws. RecyclerView
 * then binds each Reviewer through ReviewerViewHolder.bindValue, which sets a
 * ReviewerClickListener. When a row is clicked, that listener looks up itemClickListener through
 * the holder's adapter property.
 */
package app.reviewer.adapter

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cyrivan.itdivision.dissertation.R
import cyrivan.itdivision.features.lecturer.reviewer.model.Reviewer
import app.ui.bind.item.LecturerRoleItemBinding as ItemLecturerRoleNameAndAbbreviationBinding
import app.util.text.AppUtils
import app.util.view.ViewUtils

class ReviewerAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // Main property
    val items: MutableList<Reviewer> = mutableListOf()

    /**
     * Callback run with the tapped Reviewer; while it is null, taps do nothing. It is read at
     * click time, so it may be set after the rows are bound.
     */
    var itemClickListener: ((Reviewer) -> Unit)? = null

    /**
     * Java callers see this as setData. Null or empty input leaves the list empty; otherwise the
     * elements are copied in. Later changes to the caller's list therefore do not reach the
     * adapter until setItems is called again.
     */
    @JvmName("setData")
    fun setItems(newItems: List<Reviewer>?) {
        items.clear()
        if (!newItems.isNullOrEmpty()) {
            items.addAll(newItems)
        }
        // Redraws every row, since no per-item change ranges are worked out.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ReviewerViewHolder).bindValue(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = ItemLecturerRoleNameAndAbbreviationBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return ReviewerViewHolder(view)
    }

    inner class ReviewerViewHolder(
        val binding: ItemLecturerRoleNameAndAbbreviationBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bindValue(reviewer: Reviewer) {
            // Unlike PromotorTeamAdapter, this compares 'promotor' directly. Matching ignores
            // case, and an unmatched or unknown role, such as 'reviewer_I', falls to Reviewer III.
            val role: String = when {
                reviewer.lecturerRole.equals("promotor", ignoreCase = true) -> "Promotor"
                reviewer.lecturerRole.equals("co_promotor_I", ignoreCase = true) -> "Co Promotor I"
                reviewer.lecturerRole.equals("co_promotor_II", ignoreCase = true) -> "Co Promotor II"
                reviewer.lecturerRole.equals("co_promotor_III", ignoreCase = true) -> "Co Promotor III"
                reviewer.lecturerRole.equals("examiner_I", ignoreCase = true) -> "Examiner I"
                reviewer.lecturerRole.equals("examiner_II", ignoreCase = true) -> "Examiner II"
                reviewer.lecturerRole.equals("examiner_III", ignoreCase = true) -> "Examiner III"
                reviewer.lecturerRole.equals("reviewerI", ignoreCase = true) -> "Reviewer I"
                reviewer.lecturerRole.equals("reviewerII", ignoreCase = true) -> "Reviewer II"
                else -> "Reviewer III"
            }

            val color: Int
            val typeface: Typeface
            var text: String
            if (reviewer.isCurrentLecturer == true) {
                typeface = Typeface.DEFAULT_BOLD
                // The name text is the display form of the full name, then ' - ', then the
                // lecturer code appended by AppUtils, with ' (You)' as a suffix for the current
                // lecturer.
                text = AppUtils.newBuilderForTypeface(typeface, "Typeface.DEFAULT_BOLD")
                    .append(ViewUtils.toDisplayText(reviewer.lecturer?.fullname))
                    .append(" - ")
                    .let { builder ->
                        AppUtils.appendDecodedWithSuffix(
                            reviewer.lecturer?.lecturerCode,
                            builder,
                            " (You)"
                        )
                    }
                color = R.color.colorPrimary
            } else {
                typeface = Typeface.DEFAULT
                text = AppUtils.newBuilderForTypeface(typeface, "Typeface.DEFAULT")
                    .append(ViewUtils.toDisplayText(reviewer.lecturer?.fullname))
                    .append(" - ")
                    .let { builder ->
                        AppUtils.appendDecodedString(
                            reviewer.lecturer?.lecturerCode,
                            builder
                        )
                    }
                color = R.color.colorPrimaryText
            }

            binding.textViewLecturerRole.text = role
            AppUtils.setStyledText(itemView, "itemView", color, binding.lecturerName, typeface, text)


            // Create listener
            binding.container.setOnClickListener(ReviewerClickListener(this, reviewer))
        }

        /**
         * Gives ReviewerClickListener access to the enclosing adapter, from which it reads
         * itemClickListener.
         */
        val adapter: ReviewerAdapter
            get() = this@ReviewerAdapter
    }
}
