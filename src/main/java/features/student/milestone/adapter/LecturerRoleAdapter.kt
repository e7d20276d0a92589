/*
 * Shows one row per Result: each bind turns the result's lecturer role code into a readable label,
 * writes the lecturer's name and code, and marks the current lecturer's own row in bold primary
 * colour with a (You) suffix. The adapter sends no change notifications of its own. Tapping a row
 * hands its Result to ResultNotesClickListener.
 */
package features.student.milestone.adapter

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.ui.bind.item.LecturerRoleItemBinding
import cyrivan.itdivision.dissertation.R
import cyrivan.itdivision.features.student.milestone.model.Result

class LecturerRoleAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Backing data, read by position in getItemCount and onBindViewHolder; editing it does not
     * refresh the list by itself.
     */
    val results: MutableList<Result> = mutableListOf()

    override fun getItemCount(): Int = results.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever builds LecturerRoleViewHolder.
        val lecturerRoleViewHolder = holder as LecturerRoleViewHolder
        val model = results[position]

        /*
           This is where we split between promotor, co_promotor_I, co_promotor_II, co_promotor_III, examiner_I and examiner_II
        */
        val lecturerRole = when {
            // Matching ignores case, so PROMOTOR or Co_Promotor_I still map; any code not listed,
            // such as examiner_III or an unexpected value, shows as Examiner III.
            model.lecturerRole.equals("promotor", true) -> "Promotor"
            model.lecturerRole.equals("co_promotor_I", true) -> "Co Promotor I"
            model.lecturerRole.equals("co_promotor_II", true) -> "Co Promotor II"
            model.lecturerRole.equals("co_promotor_III", true) -> "Co Promotor III"
            model.lecturerRole.equals("examiner_I", true) -> "Examiner I"
            model.lecturerRole.equals("examiner_II", true) -> "Examiner II"
            else -> "Examiner III"
        }

        val nameAndAddress: String
        val codeColor: Int
        val typeface: Typeface

        if (model.isCurrentLecturer) {
            typeface = Typeface.DEFAULT_BOLD

            // A null lecturer or field is printed by the string template as the word null.
            nameAndAddress = "${model.lecturer?.fullname} - ${model.lecturer?.lecturerCode} (You)"
            codeColor = R.color.colorPrimary
        } else {
            typeface = Typeface.DEFAULT

            nameAndAddress = "${model.lecturer?.fullname} - ${model.lecturer?.lecturerCode}"
            codeColor = R.color.colorPrimaryText
        }

        val binding: LecturerRoleItemBinding = lecturerRoleViewHolder.binding
        binding.textViewLecturerRole.text = lecturerRole
        binding.lecturerName.setTextColor(
            ContextCompat.getColor(lecturerRoleViewHolder.itemView.context, codeColor)
        )
        binding.lecturerName.typeface = typeface
        binding.lecturerName.text = nameAndAddress

        val lecturerRoleLayout: View = binding.container
        // A fresh listener is attached on every bind, so a recycled row opens its current Result,
        // not the one it showed before.
        lecturerRoleLayout.setOnClickListener(ResultNotesClickListener(lecturerRoleViewHolder, model))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        LecturerRoleViewHolder(
            LecturerRoleItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    inner class LecturerRoleViewHolder(val binding: LecturerRoleItemBinding) :
        RecyclerView.ViewHolder(binding.root)

}
