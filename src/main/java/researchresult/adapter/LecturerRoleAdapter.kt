/*
 * Lists the lecturers attached to a research result, showing each one's role label and a styled
 * name, and opens a notes and attachments screen when a row is tapped. onBindViewHolder maps the
 * stored role code to a readable label. It then builds the name text with AppUtils helpers, using
 * bold primary color and a " (You)" suffix for the current lecturer and plain text otherwise. The
 * row click is handed to NotesClickListener, which receives both the holder and the Result.
 */
package researchresult.adapter

import android.graphics.Typeface
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.bind.item.LecturerRoleItemBinding
import app.util.text.AppUtils
import cyrivan.itdivision.dissertation.R
import cyrivan.itdivision.features.student.milestone.model.Result

class LecturerRoleAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    inner class LecturerRoleViewHolder(
        val binding: LecturerRoleItemBinding
    ) : RecyclerView.ViewHolder(binding.root)

    /**
     * The list is exposed as a field for Java callers, who add or remove entries and then notify
     * the adapter themselves.
     */
    @JvmField val items = mutableListOf<Result>()
    override fun getItemCount(): Int {
        return items.count()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as LecturerRoleViewHolder
        val data = items[position]

        // Lecturer Role
        viewHolder.binding.lecturerRole.text = when {
            // Role codes are compared ignoring case, for example "CO_PROMOTOR_II" shows "Co
            // Promotor II", and any code not listed here, including an empty one, shows "Examiner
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
            // Only the current lecturer's row gets a bold typeface, colorPrimary and the " (You)"
            // suffix, which marks the viewing user in the list.
            data.isCurrentLecturer -> {
                val boldBuilder = AppUtils.newBuilderForTypeface(
                    Typeface.DEFAULT_BOLD, "Typeface.DEFAULT_BOLD"
                )

                // Teacher Name
                val lecturerName = AppUtils.getLecturerFromResult(data.lecturer?.fullname, boldBuilder, " - ", data)
                val nameText = AppUtils.appendDecodedWithSuffix(lecturerName?.lecturerCode, boldBuilder, " (You)")

                // Style Name
                AppUtils.setStyledText(viewHolder.itemView, "itemView", R.color.colorPrimary, viewHolder.binding.lecturerName, Typeface.DEFAULT_BOLD, nameText)
            }

            else -> {
                // Other lecturers get the default typeface and colorPrimaryText, with no suffix
                // added.
                val boldBuilder = AppUtils.newBuilderForTypeface(Typeface.DEFAULT, "Typeface.DEFAULT")

                // Teacher Name
                val lecturerName = AppUtils.getLecturerFromResult(data.lecturer?.fullname, boldBuilder, " - ", data)
                val nameText = AppUtils.appendDecodedString(lecturerName?.lecturerCode, boldBuilder)

                // Style Name
                AppUtils.setStyledText(viewHolder.itemView, "itemView", R.color.colorPrimaryText, viewHolder.binding.lecturerName, Typeface.DEFAULT, nameText)
            }
        }

        // Click Listener
        viewHolder.binding.container.setOnClickListener(
            NotesClickListener(viewHolder, data)
        )
    }

    /**
     * The binding is inflated under the parent but not attached to it, because RecyclerView adds
     * the row view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = AppUtils.inflateItemBinding(
            parent,
            parent,
            false,
            "ItemLecturerRoleNameAndA…      false\n            )"
        )
        return LecturerRoleViewHolder(binding)
    }
}
