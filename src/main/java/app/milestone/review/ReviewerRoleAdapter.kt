/*
 * Lists the reviewers assigned to a milestone, turning each raw role code into a readable label
 * and showing the lecturer's name and code. The row for the current lecturer is styled in bold
 * primary color and marked "(You)". Each row gets a ReviewerClickListener that reaches
 * onReviewerSelected through the holder's adapter field. Callers fill reviewers directly.
 */
package app.milestone.review

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.ui.bind.item.LecturerRoleItemBinding
import cyrivan.itdivision.dissertation.R
import cyrivan.itdivision.features.student.milestone.model.Reviewer

class ReviewerRoleAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
  var onReviewerSelected: ((Reviewer) -> Unit)? = null
  /**
   * Owned by the adapter and filled in place by callers; getItemCount and binding read it
   * directly.
   */
  val reviewers: MutableList<Reviewer> = mutableListOf()

  override fun getItemCount(): Int = reviewers.size

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    (holder as ReviewerViewHolder).also { viewHolder ->
      val reviewer = reviewers[position]
      // Matching ignores case, so "CO_PROMOTOR_II" gives "Co Promotor II". Examiner codes use
      // underscores and reviewer codes do not. Any value that matches no branch, including an
      // unknown code, is labelled "Reviewer III".
      val lecturerRole: String =
          when {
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

      // Declared without values and assigned exactly once in each branch below.
      val bold: Boolean
      val actualName: String
      val color: Int

      if (reviewer.isCurrentLecturer) {
        bold = true
        color = R.color.colorPrimary
        // String templates print a null lecturer or null field as the text "null".
        actualName = "${reviewer.lecturer?.fullname} - ${reviewer.lecturer?.lecturerCode} (You)"
      } else {
        bold = false
        color = R.color.colorPrimaryText
        actualName = "${reviewer.lecturer?.fullname} - ${reviewer.lecturer?.lecturerCode}"
      }

      viewHolder.binding.also { reviewerItem ->
        reviewerItem.textViewLecturerRole.text = lecturerRole
        reviewerItem.lecturerName.setTextColor(
            ContextCompat.getColor(viewHolder.itemView.context, color)
        )
        // Typeface and color are set in both cases so a recycled row does not keep the bold
        // styling of the current lecturer.
        reviewerItem.lecturerName.typeface = if (bold) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
        reviewerItem.lecturerName.text = actualName
        reviewerItem.container.setOnClickListener(ReviewerClickListener(viewHolder, reviewer))
      }
    }
  }

  override fun onCreateViewHolder(parent: ViewGroup, position: Int): RecyclerView.ViewHolder {
    return ReviewerViewHolder(
        LecturerRoleItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false,
        ),
        this,
    )
  }

  class ReviewerViewHolder(
      val binding: LecturerRoleItemBinding,
      val adapter: ReviewerRoleAdapter,
  ) : RecyclerView.ViewHolder(binding.root)
}
