/*
 * Turns a list of milestone results into rows that show a readable role label and the lecturer's
 * name and code, with the signed-in lecturer set apart in bold, primary colour and a "(You)"
 * suffix. Callers fill the public items list directly and must notify the adapter themselves. A
 * tap on a row's container goes to NotesClickListener, which opens the notes screen for that row's
 * result.
 */
package app.milestone.recycler

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.ui.bind.item.LecturerRoleItemBinding as ItemLecturerRoleNameAndAttachmentBinding
import cyrivan.itdivision.dissertation.R
import cyrivan.itdivision.features.student.milestone.model.Result

class LecturerRoleAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * One row per element, in list order; exposed as a plain Java field.
     */
    @JvmField val items: MutableList<Result> = mutableListOf()

    override fun getItemCount() = items.size

    /**
     * The cast holds because onCreateViewHolder only ever makes LecturerRoleViewHolder; any other
     * holder would throw ClassCastException.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as LecturerRoleViewHolder).apply {

            val data = items[position]
            // Matching ignores case, so "CO_PROMOTOR_ii" gives "Co Promotor II"; any value not
            // matched above, such as "promotor_x", falls through to "Examiner III".
            val role = when {

                data.lecturerRole.equals("promotor", true) ->
                    "Promotor"

                data.lecturerRole.equals("co_promotor_I", true) ->
                    "Co Promotor I"

                data.lecturerRole.equals("co_promotor_II", true) ->
                    "Co Promotor II"

                data.lecturerRole.equals("co_promotor_III", true) ->
                    "Co Promotor III"

                data.lecturerRole.equals("examiner_I", true) ->
                    "Examiner I"

                data.lecturerRole.equals("examiner_II", true) ->
                    "Examiner II"

                else ->
                    "Examiner III"
            }

            // Left without initialisers; each branch assigns all three exactly once.
            val typeface: Typeface
            val name: String
            val nameColor: Int

            // The signed-in lecturer is shown in bold and marked with "(You)"
            if (data.isCurrentLecturer) {
                typeface = Typeface.DEFAULT_BOLD
                // A null lecturer prints as the text "null" in the template, giving "null - null
                // (You)".
                name = "${data.lecturer?.fullname} - ${data.lecturer?.lecturerCode} (You)"
                // A colour resource id, resolved to an actual colour below.
                nameColor = R.color.colorPrimary
            } else {
                typeface = Typeface.DEFAULT
                name = "${data.lecturer?.fullname} - ${data.lecturer?.lecturerCode}"
                nameColor = R.color.colorPrimaryText
            }

            binding.textViewLecturerRole.text = role

            val lecturerName = binding.textViewLecturerName
            // Typeface, colour and text are all reset on every bind because holders are reused, so
            // one row's bold styling does not carry over to another.
            lecturerName.setTextColor(ContextCompat.getColor(itemView.context, nameColor))
            lecturerName.typeface = typeface
            lecturerName.text = name

            // A new listener per bind captures the current data, so a reused row opens the item it
            // now shows.
            binding.container.setOnClickListener(NotesClickListener(this, data))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        // attachToRoot is false because RecyclerView attaches the row itself; parent is still
        // passed so layout params resolve.
        return LecturerRoleViewHolder(ItemLecturerRoleNameAndAttachmentBinding.inflate(
                LayoutInflater.from(parent.context), parent, false))
    }

    inner class LecturerRoleViewHolder(view: ItemLecturerRoleNameAndAttachmentBinding)
        : RecyclerView.ViewHolder(view.root) {
        /**
         * Kept so onBindViewHolder can reach the row's views.
         */
        val binding = view

    }
}
