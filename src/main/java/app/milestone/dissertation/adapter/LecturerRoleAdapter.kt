/*
 * Turns a list of lecturer results into RecyclerView rows, each showing the lecturer's role as a
 * readable label and the lecturer's name with their code. onCreateViewHolder inflates one binding
 * per row. onBindViewHolder fills that row from items at its position and attaches a
 * ResultNotesClickListener built from the holder and that result, so a tap opens the result's
 * notes. The current lecturer's row is bold, uses the primary colour and ends with "(You)".
 */
package app.milestone.dissertation.adapter

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.ui.bind.item.LecturerRoleItemBinding
import cyrivan.itdivision.dissertation.R
import cyrivan.itdivision.features.student.milestone.model.Result

class LecturerRoleAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * The adapter never calls a notify method itself, so code that changes this list must tell the
     * adapter afterwards or the visible rows will not refresh.
     */
    @JvmField val items: MutableList<Result> = ArrayList()

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates a LecturerRoleViewHolder.
        val viewHolder = holder as LecturerRoleViewHolder
        val result = items[position]

        // Role codes are matched ignoring case, so "CO_PROMOTOR_I" and "co_promotor_i" both show
        // "Co Promotor I". Any code that matches none of the six, such as "examiner_III" or an
        // unexpected value, falls through to "Examiner III".
        val lecturerRole: String = when {
            result.lecturerRole.equals("promotor", ignoreCase = true) -> {
                "Promotor"
            }

            result.lecturerRole.equals("co_promotor_I", ignoreCase = true) -> {
                "Co Promotor I"
            }

            result.lecturerRole.equals("co_promotor_II", ignoreCase = true) -> {
                "Co Promotor II"
            }

            result.lecturerRole.equals("co_promotor_III", ignoreCase = true) -> {
                "Co Promotor III"
            }

            result.lecturerRole.equals("examiner_I", ignoreCase = true) -> {
                "Examiner I"
            }

            result.lecturerRole.equals("examiner_II", ignoreCase = true) -> {
                "Examiner II"
            }

            else -> {
                "Examiner III"
            }
        }

        val isCurrentLecturer = result.isCurrentLecturer
        val textStyle: Typeface
        val lecturerColor: Int
        val lecturerName: String
        // Both branches set the style, the colour and the text, so a recycled row never keeps the
        // bold look of a row it showed before. If lecturer is null, the template prints "null -
        // null".
        if (isCurrentLecturer) {
            textStyle = Typeface.DEFAULT_BOLD
            lecturerName = "${result.lecturer?.fullname} - ${result.lecturer?.lecturerCode} (You)"

            // This holds a colour resource id rather than a colour; it is turned into an ARGB
            // value with the row's context only when it is applied to the name view.
            lecturerColor = R.color.colorPrimary
        } else {
            textStyle = Typeface.DEFAULT
            lecturerName = "${result.lecturer?.fullname} - ${result.lecturer?.lecturerCode}"
            lecturerColor = R.color.colorPrimaryText
        }

        with(viewHolder.binding) {
            this.lecturerRole.text = lecturerRole
            this.lecturerName.setTextColor(ContextCompat.getColor(viewHolder.itemView.context, lecturerColor))
            this.lecturerName.typeface = textStyle
            this.lecturerName.text = lecturerName
            // Each bind attaches a new listener that replaces the old one, so a recycled row opens
            // the result it now shows.
            container.setOnClickListener(ResultNotesClickListener(viewHolder, result))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return LecturerRoleViewHolder(
            LecturerRoleItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    inner class LecturerRoleViewHolder(val binding: LecturerRoleItemBinding) :
        RecyclerView.ViewHolder(binding.root)
}
