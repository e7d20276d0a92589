/*
 * Shows the promotor team read-only as rows of role and name, marking the signed-in lecturer in
 * bold with the primary colour. It binds like the lecturer role list but knows only three roles
 * and sets no click listener, so rows do nothing when tapped.
 */
package app.evmevo.list.promotor

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.ui.bind.item.LecturerItemBinding as ItemLecturerRoleAndNameBinding
import cyrivan.itdivision.dissertation.R
import cyrivan.itdivision.features.student.detail.model.PromotorTeam

class PromotorTeamAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
  /**
   * Callers fill this list and notify the adapter; item count and binding read it directly.
   */
  val items: MutableList<PromotorTeam> = mutableListOf()

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    val inflater = LayoutInflater.from(parent.context)
    val binding = ItemLecturerRoleAndNameBinding.inflate(inflater, parent, false)
    return PromotorTeamViewHolder(binding)
  }

  override fun getItemCount(): Int =
    items.size

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    val itemHolder = holder as PromotorTeamViewHolder
    val item = items[position]
    // Matching ignores case; any code other than the first two, including "examiner_I", is
    // labelled "Co Promotor II".
    val role = when {
      item.lecturerRole.equals("promotor", true) -> "Promotor"
      item.lecturerRole.equals("co_promotor_I", true) -> "Co Promotor I"
      else -> "Co Promotor II"
    }

    val additional: String
    val style: Typeface
    @ColorRes
    var lecturerColor: Int

    if (item.isCurrentLecturer) {
      style = Typeface.DEFAULT_BOLD
      // The " (You)" suffix and the bold style mark the row whose isCurrentLecturer flag is set.
      additional = "${item.lecturer?.fullname} - ${item.lecturer?.lecturerCode} (You)"
      lecturerColor = R.color.colorPrimary
    } else {
      style = Typeface.DEFAULT
      additional = "${item.lecturer?.fullname} - ${item.lecturer?.lecturerCode}"
      lecturerColor = R.color.colorPrimaryText
    }

    itemHolder.binding.textViewLecturerRole.text = role
    val nameView = itemHolder.binding.lecturerNameTextView
    nameView.setTextColor(ContextCompat.getColor(itemHolder.itemView.context, lecturerColor))
    nameView.typeface = style
    nameView.text = additional
  }

  inner class PromotorTeamViewHolder(val binding: ItemLecturerRoleAndNameBinding) : RecyclerView.ViewHolder(binding.root)
}
