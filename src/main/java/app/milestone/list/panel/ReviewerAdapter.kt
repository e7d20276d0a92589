/*
 * Lists reviewers, each row showing a readable role label and the lecturer's name and code. The
 * row for the current lecturer is bold, uses the primary colour and ends in "(You)". Taps go
 * through ReviewerClickListener to the optional onItemClick callback, which the owner sets; while
 * it is null, taps do nothing.
 */
package app.milestone.list.panel

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import cyrivan.itdivision.dissertation.R
import app.ui.bind.item.LecturerRoleItemBinding
import cyrivan.itdivision.features.student.milestone.model.Reviewer

class ReviewerAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * ReviewerClickListener reads this at tap time, so setting it after rows are bound still takes
     * effect.
     */
    var onItemClick: ((Reviewer) -> Unit)? = null

    /**
     * The reference is fixed, so callers fill or clear this list in place and then notify the
     * adapter.
     */
    val reviewers: MutableList<Reviewer> = ArrayList()

    override fun getItemCount(): Int = reviewers.size

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val binding =
            LecturerRoleItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        return ReviewerViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        val viewHolder = holder as ReviewerViewHolder
        val listItem = reviewers[position]

        // Role codes are compared ignoring case, so "CO_PROMOTOR_II" gives "Co Promotor II". Any
        // code not listed here falls to "Reviewer III".
        val lecturerRole = when {
            listItem.lecturerRole.equals("promotor", ignoreCase = true) -> "Promotor"
            listItem.lecturerRole.equals("co_promotor_I", ignoreCase = true) -> "Co Promotor I"
            listItem.lecturerRole.equals("co_promotor_II", ignoreCase = true) -> "Co Promotor II"
            listItem.lecturerRole.equals("co_promotor_III", ignoreCase = true) -> "Co Promotor III"
            listItem.lecturerRole.equals("examiner_I", ignoreCase = true) -> "Examiner I"
            listItem.lecturerRole.equals("examiner_II", ignoreCase = true) -> "Examiner II"
            listItem.lecturerRole.equals("examiner_III", ignoreCase = true) -> "Examiner III"
            listItem.lecturerRole.equals("reviewerI", ignoreCase = true) -> "Reviewer I"
            listItem.lecturerRole.equals("reviewerII", ignoreCase = true) -> "Reviewer II"
            else -> "Reviewer III"
        }

        val lecturerText: String
        val textColor: Int
        val typeface: Typeface

        if (listItem.isCurrentLecturer) {
            typeface = Typeface.DEFAULT_BOLD

            lecturerText =
                "${listItem.lecturer?.fullname} - ${listItem.lecturer?.lecturerCode} (You)"
            // This is a colour resource id; it is resolved to a colour with ContextCompat.getColor
            // when applied below.
            textColor = R.color.colorPrimary
        } else {
            typeface = Typeface.DEFAULT

            lecturerText =
                "${listItem.lecturer?.fullname} - ${listItem.lecturer?.lecturerCode}"
            textColor = R.color.colorPrimaryText
        }

        viewHolder.binding.textViewLecturerRole.text = lecturerRole
        // Colour, typeface and text are set in both branches because holders are recycled;
        // otherwise a bold "(You)" style could carry over to another row.
        with(viewHolder.binding.lecturerName) {
            setTextColor(ContextCompat.getColor(viewHolder.itemView.context, textColor))
            setTypeface(typeface)
            text = lecturerText
        }
        viewHolder.binding.container.setOnClickListener(
            ReviewerClickListener(
                viewHolder,
                listItem
            )
        )
    }

    inner class ReviewerViewHolder(
        val binding: LecturerRoleItemBinding
    ) :
        RecyclerView.ViewHolder(binding.root) {

        // Owning adapter, reached by the item click listener
        val adapter: ReviewerAdapter
            get() = this@ReviewerAdapter
    }
}
