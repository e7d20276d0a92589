/*
 * Lists the lecturers assigned to a student with their role and name, marks the signed-in
 * lecturer, and opens notes and attachments for a row when it is tapped. Each bind maps the raw
 * role code to a label. It then picks bold text and the primary colour for the current lecturer
 * and attaches a listener carrying that row's Result.
 */
package app.evmevo.list.promotor

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.ui.bind.item.LecturerRoleItemBinding as ItemLecturerRoleNameAndArrowBinding
import cyrivan.itdivision.dissertation.R
import cyrivan.itdivision.features.student.milestone.model.Result

class LecturerRoleAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
  /**
   * Exposed as a plain Java field; callers fill it and must notify the adapter of changes.
   */
  @JvmField val items: MutableList<Result> = mutableListOf()

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    val itemBinding =
      ItemLecturerRoleNameAndArrowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    return LecturerRoleViewHolder(itemBinding)
  }

  override fun getItemCount(): Int =
    items.size

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    val adapterHolder = holder as LecturerRoleViewHolder
    val data = items[position]
    // Codes match ignoring case; any code outside the six, for example "examiner_iv", is labelled
    // "Examiner III".
    val role = when {
      data.lecturerRole.equals("promotor", true) -> "Promotor"
      data.lecturerRole.equals("co_promotor_I", true) -> "Co Promotor I"
      data.lecturerRole.equals("co_promotor_II", true) -> "Co Promotor II"
      data.lecturerRole.equals("co_promotor_III", true) -> "Co Promotor III"
      data.lecturerRole.equals("examiner_I", true) -> "Examiner I"
      data.lecturerRole.equals("examiner_II", true) -> "Examiner II"
      else -> "Examiner III"
    }

    val additional: String
    val style: Typeface
    @ColorRes
    var lecturerColor: Int

    if (data.isCurrentLecturer) {
      style = Typeface.DEFAULT_BOLD
      // A null lecturer renders both parts as "null" through the string template, giving "null -
      // null (You)".
      additional = "${data.lecturer?.fullname} - ${data.lecturer?.lecturerCode} (You)"
      lecturerColor = R.color.colorPrimary
    } else {
      style = Typeface.DEFAULT
      additional = "${data.lecturer?.fullname} - ${data.lecturer?.lecturerCode}"
      lecturerColor = R.color.colorPrimaryText
    }

    adapterHolder.binding.textViewLecturerRole.text = role
    val nameView = adapterHolder.binding.lecturerName
    // lecturerColor holds a resource id, so it is resolved against the row's context before use.
    nameView.setTextColor(ContextCompat.getColor(adapterHolder.itemView.context, lecturerColor))
    nameView.typeface = style
    nameView.text = additional
    adapterHolder.binding.container.setOnClickListener(PromotorNotesClickListener(adapterHolder, data))
  }

  inner class LecturerRoleViewHolder(
    val binding: ItemLecturerRoleNameAndArrowBinding
  ) : RecyclerView.ViewHolder(binding.root)
}
