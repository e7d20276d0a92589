/*
 * Shows one row per result, pairing a readable role label with the lecturer's name and code.
 * Callers fill the public items list. RecyclerView then inflates rows in onCreateViewHolder and
 * fills them by position in onBindViewHolder. Binding first picks the label from the role. The
 * current lecturer's row is then drawn bold in the primary color with " (You)" appended, and other
 * rows use plain type. Tapping a row hands that row's Result to NotesAndAttachmentClickListener.
 */
package app.milestone.researchresultexam.adapter

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.bind.item.LecturerRoleItemBinding
import app.util.text.AppUtils
import cyrivan.itdivision.dissertation.R
import cyrivan.itdivision.features.student.milestone.model.Result

class LecturerRoleAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Callers change this list directly, and nothing here notifies RecyclerView, so whoever edits
     * it must call a notify method for rows to redraw.
     */
    @JvmField val items = mutableListOf<Result>()

    inner class ViewHolder(val binding: LecturerRoleItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // attachToParent is false because RecyclerView adds the row to itself later.
        val binding = LecturerRoleItemBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ViewHolder).apply {
            val current = items[position]

            // The first match wins, and the later checks ignore case, so "EXAMINER_II" gives
            // "Examiner II". A null or unlisted role such as "examiner_iv" falls to the else
            // branch and shows "Examiner III".
            val roleText = when {
                AppUtils.resultRoleMatches(current, "item", "promotor", true) -> {
                    "Promotor"
                }
                current.lecturerRole.equals("co_promotor_I", true) -> {
                    "Co Promotor I"
                }
                current.lecturerRole.equals("co_promotor_II", true) -> {
                    "Co Promotor II"
                }
                current.lecturerRole.equals("co_promotor_III", true) -> {
                    "Co Promotor III"
                }
                current.lecturerRole.equals("examiner_I", true) -> {
                    "Examiner I"
                }
                current.lecturerRole.equals("examiner_II", true) -> {
                    "Examiner II"
                }
                else -> {
                    "Examiner III"
                }
            }

            // These are declared unassigned, so Kotlin forces both branches below to set all three
            // before they are read.
            val style: Typeface
            val lecturerText: String
            val lecturerCodeStyle: Int

            if (current.isCurrentLecturer) {
                style = Typeface.DEFAULT_BOLD
                val bold = AppUtils.newBuilderForTypeface(style, "Typeface.DEFAULT_BOLD")
                val lecturer =
                    AppUtils.getLecturerFromResult(current.lecturer?.fullname, bold, " - ", current)

                lecturerText = AppUtils.appendDecodedWithSuffix(lecturer?.lecturerCode, bold, " (You)")
                lecturerCodeStyle = R.color.colorPrimary
            } else {
                style = Typeface.DEFAULT
                val normal = AppUtils.newBuilderForTypeface(style, "Typeface.DEFAULT")
                val lecturer =
                    AppUtils.getLecturerFromResult(current.lecturer?.fullname, normal, " - ", current)

                lecturerText = AppUtils.appendDecodedString(lecturer?.lecturerCode, normal)
                lecturerCodeStyle = R.color.colorPrimaryText
            }

            binding.lecturerRole.text = roleText
            AppUtils.setStyledText(
                itemView,
                "itemView",
                lecturerCodeStyle,
                binding.lecturerName,
                style,
                lecturerText,
            )

            // A new listener is made on each bind and captures this row's result, so a recycled
            // holder never opens the result it showed before.
            binding.container.setOnClickListener(NotesAndAttachmentClickListener(holder, current))
        }
    }
}
