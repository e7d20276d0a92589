/*
 * Lists Reviewer items as rows with a readable role label and the lecturer's name and code. The
 * current lecturer is shown in bold primary color with a "(You)" suffix. Taps go through
 * ReviewerClickListener, which reaches onItemClick via the holder's adapter property and passes
 * the tapped Reviewer. The reviewers list is a val, so the owner changes its contents rather than
 * replacing it.
 */
package app.milestone.review2

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.ui.bind.item.LecturerRoleItemBinding
import cyrivan.itdivision.dissertation.R
import cyrivan.itdivision.features.student.milestone.model.Reviewer

class ReviewerAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder>(){
    @JvmField val reviewers: MutableList<Reviewer> = mutableListOf()
    /**
     * Receives the Reviewer of the tapped row; nothing happens while this is null.
     */
    var onItemClick: ((Reviewer) -> Unit)? = null

    override fun getItemCount(): Int = reviewers.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val reviewerHolder = holder as ReviewerViewHolder
        val reviewer = reviewers[position]

        // Roles match case-insensitively, so "PROMOTOR" gives "Promotor". Any value not listed,
        // such as "reviewerIII" or an unknown role, falls through to "Reviewer III".
        val assignedTo: String = when{
            reviewer.lecturerRole.equals("promotor", true) -> "Promotor"
            reviewer.lecturerRole.equals("co_promotor_I", true) -> "Co Promotor I"
            reviewer.lecturerRole.equals("co_promotor_II", true) -> "Co Promotor II"
            reviewer.lecturerRole.equals("co_promotor_III", true) -> "Co Promotor III"

            reviewer.lecturerRole.equals("examiner_I", true) -> "Examiner I"
            reviewer.lecturerRole.equals("examiner_II", true) -> "Examiner II"
            reviewer.lecturerRole.equals("examiner_III", true) -> "Examiner III"

            reviewer.lecturerRole.equals("reviewerI", true) -> "Reviewer I"
            reviewer.lecturerRole.equals("reviewerII", true) -> "Reviewer II"
            else -> "Reviewer III"
        }
        val fullnameTypeface: Typeface
        val lecturerCodeValue: String
        val fullnameColor: Int
        // All three style values are set in both branches, since recycled rows would otherwise
        // keep an earlier reviewer's bold text or color.
        if(reviewer.isCurrentLecturer){
            fullnameTypeface = Typeface.DEFAULT_BOLD
            lecturerCodeValue = "${reviewer.lecturer?.fullname} - ${reviewer.lecturer?.lecturerCode} (You)"
            // This is a color resource id, which ContextCompat turns into a color value when it is
            // applied.
            fullnameColor = R.color.colorPrimary
        }
        else{
            fullnameTypeface = Typeface.DEFAULT
            lecturerCodeValue = "${reviewer.lecturer?.fullname} - ${reviewer.lecturer?.lecturerCode}"
            fullnameColor = R.color.colorPrimaryText
        }

        reviewerHolder.binding.textViewLecturerRole.text = assignedTo
        reviewerHolder.binding.lecturerName.setTextColor(ContextCompat.getColor(reviewerHolder.itemView.context, fullnameColor))
        reviewerHolder.binding.lecturerName.typeface = fullnameTypeface
        reviewerHolder.binding.lecturerName.text = lecturerCodeValue

        reviewerHolder.binding.container.setOnClickListener(ReviewerClickListener(reviewerHolder, reviewer))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = LecturerRoleItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ReviewerViewHolder(binding)
    }

    inner class ReviewerViewHolder(val binding: LecturerRoleItemBinding):
            RecyclerView.ViewHolder(binding.root){

        // Lets click listeners reach the adapter's callback
        val adapter: ReviewerAdapter
            get() = this@ReviewerAdapter
    }
}
