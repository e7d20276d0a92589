/*
 * Lists a promotor team as rows of role label plus lecturer name and code, rendered like the
 * lecturer role list but backed by PromotorTeam models and with no click handling. Each bind
 * converts the snake_case role code into a display label and highlights the current lecturer's row
 * in bold primary colour with a (You) suffix. Every other row uses the default typeface and
 * primary text colour.
 */
package features.student.milestone.adapter

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.ui.bind.item.LecturerItemBinding
import cyrivan.itdivision.dissertation.R
import cyrivan.itdivision.features.student.detail.model.PromotorTeam

class PromotorTeamAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Filled directly from outside; no change notifications are sent from this class.
     */
    val teams: MutableList<PromotorTeam> = mutableListOf()

    override fun getItemCount(): Int = teams.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val promotorTeamViewHolder = holder as PromotorTeamViewHolder
        val model = teams[position]

        // Case-insensitive: co_promotor_ii becomes Co Promotor II, while anything unmatched falls
        // through to Examiner III.
        val lecturerRole = when {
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

        // Both branches set colour, typeface and text, so a recycled row never keeps the bold
        // styling of the row it showed before.
        if (model.isCurrentLecturer) {
            typeface = Typeface.DEFAULT_BOLD

            nameAndAddress = "${model.lecturer?.fullname} - ${model.lecturer?.lecturerCode} (You)"
            codeColor = R.color.colorPrimary
        } else {
            typeface = Typeface.DEFAULT

            nameAndAddress = "${model.lecturer?.fullname} - ${model.lecturer?.lecturerCode}"
            codeColor = R.color.colorPrimaryText
        }

        val binding: LecturerItemBinding = promotorTeamViewHolder.binding
        binding.textViewLecturerRole.text = lecturerRole
        binding.lecturerNameTextView.setTextColor(
            ContextCompat.getColor(promotorTeamViewHolder.itemView.context, codeColor)
        )
        binding.lecturerNameTextView.typeface = typeface
        binding.lecturerNameTextView.text = nameAndAddress
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = LecturerItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return PromotorTeamViewHolder(binding)
    }

    inner class PromotorTeamViewHolder(val binding: LecturerItemBinding) :
        RecyclerView.ViewHolder(binding.root)
}
