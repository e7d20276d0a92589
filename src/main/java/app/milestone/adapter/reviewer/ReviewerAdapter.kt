/*
 * Shows each Reviewer as a row with a readable role label and the lecturer's name and code,
 * marking the current lecturer's row bold, in the primary color and with a (You) suffix. Each bind
 * attaches a new ReviewerClickListener, which reads onItemClick through the holder's adapter field
 * at tap time.
 */
package app.milestone.adapter.reviewer

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.ui.bind.item.LecturerRoleItemBinding
import cyrivan.itdivision.dissertation.R
import cyrivan.itdivision.features.student.milestone.model.Reviewer

class ReviewerAdapter : RecyclerView.Adapter<ReviewerAdapter.ReviewerViewHolder>() {

    /**
     * The caller edits this list in place, and RecyclerView shows the change only after the
     * matching notify call on this adapter.
     */
    val items: MutableList<Reviewer> = mutableListOf()

    /**
     * While this is null, taps on rows do nothing.
     */
    var onItemClick: ((Reviewer) -> Unit)? = null

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: ReviewerViewHolder, position: Int) {

        val item: Reviewer = items[position]

        // Matching ignores case but is otherwise exact, and any value that matches none of the
        // listed roles falls to Reviewer III.
        val rolePosition: String = when {
            item.lecturerRole.equals("promotor",  ignoreCase = true) -> "Promotor"
            item.lecturerRole.equals("co_promotor_I", ignoreCase = true) -> "Co Promotor I"
            item.lecturerRole.equals("co_promotor_II", ignoreCase = true) -> "Co Promotor II"
            item.lecturerRole.equals("co_promotor_III", ignoreCase = true) -> "Co Promotor III"
            item.lecturerRole.equals("examiner_I", ignoreCase = true) -> "Examiner I"
            item.lecturerRole.equals("examiner_II", ignoreCase = true) -> "Examiner II"
            item.lecturerRole.equals("examiner_III", ignoreCase = true) -> "Examiner III"
            item.lecturerRole.equals("reviewerI", ignoreCase = true) -> "Reviewer I"
            item.lecturerRole.equals("reviewerII", ignoreCase = true) -> "Reviewer II"
            else -> "Reviewer III"
        }

        val typeface: Typeface
        val textColor: Int
        val lecturerText: String

        // Both branches set all three values because holders are recycled, so skipping one would
        // leave the bold font or highlight color of whatever row this view showed before.
        if(item.isCurrentLecturer){
            typeface = Typeface.DEFAULT_BOLD
            lecturerText = "${item.lecturer?.fullname} - ${item.lecturer?.lecturerCode} (You)"
            textColor = R.color.colorPrimary
        }else{
            typeface = Typeface.DEFAULT
            lecturerText = "${item.lecturer?.fullname} - ${item.lecturer?.lecturerCode}"
            textColor = R.color.colorPrimaryText
        }

        holder.binding.textViewLecturerRole.text = rolePosition
        holder.binding.lecturerName.setTextColor(ContextCompat.getColor(holder.itemView.context, textColor))
        holder.binding.lecturerName.typeface = typeface
        holder.binding.lecturerName.text = lecturerText

        // A new listener on each bind ties the click to the item at this position now, not to the
        // one a recycled view held earlier.
        holder.binding.container.setOnClickListener(
            ReviewerClickListener(holder = holder, reviewer = item)
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReviewerViewHolder {
        return ReviewerViewHolder(
            LecturerRoleItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    inner class ReviewerViewHolder(val binding: LecturerRoleItemBinding) : RecyclerView.ViewHolder(binding.root) {
        val adapter = this@ReviewerAdapter
    }

}
