/*
 * Shows list items as rows with a title, the first reviewer's name and a colored status chip.
 * onBindViewHolder first maps the status text to a label, a chip drawable and a text color stored
 * on the holder, then applies them to the status view. Tapping a row opens its detail screen
 * through STTQCClickListener, which uses the holder's context.
 */
package app.milestone.review

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.ui.bind.item.SpQcItemBinding as ItemListSpQcBinding
import app.util.text.toDisplayText
import cyrivan.itdivision.dissertation.R
import cyrivan.itdivision.features.student.milestone.model.cyrira1.sttqc.STTQCListModel

class STTQCListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
  @JvmField var items: MutableList<STTQCListModel> = ArrayList()

  override fun getItemCount(): Int = items.size

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    (holder as STTQCViewHolder).also { viewHolder ->
      val model = items[position]
      // Comparison ignores case. "Rejected" is shown as "Need Revised", and any status other than
      // Passed, Rejected or Rescheduled falls through to "Waiting" with the yellow chip.
      if (model.status.equals("Passed", ignoreCase = true)) {
        viewHolder.statusLabel = "Passed"
        viewHolder.chipColorRes = R.drawable.chip_green
        viewHolder.chipTextColor = ContextCompat.getColor(holder.itemView.context, R.color.colorGreen)
      } else if (model.status.equals("Rejected", ignoreCase = true)) {
        viewHolder.statusLabel = "Need Revised"
        viewHolder.chipColorRes = R.drawable.chip_red
        viewHolder.chipTextColor = ContextCompat.getColor(holder.itemView.context, R.color.colorRed)
      } else if (model.status.equals("Rescheduled", ignoreCase = true)) {
        viewHolder.statusLabel = "Rescheduled"
        viewHolder.chipColorRes = R.drawable.chip_gray
        viewHolder.chipTextColor = ContextCompat.getColor(holder.itemView.context, R.color.colorGrey)
      } else {
        viewHolder.statusLabel = "Waiting"
        viewHolder.chipColorRes = R.drawable.chip_yellow
        viewHolder.chipTextColor = ContextCompat.getColor(holder.itemView.context, R.color.colorYellow)
      }

      // Reads back the values just stored on the holder, so every bind overwrites the previous
      // row's chip state.
      viewHolder.statusView.also { statusView ->
        statusView.text = viewHolder.statusLabel
        statusView.setBackgroundResource(viewHolder.chipColorRes)
        statusView.setTextColor(viewHolder.chipTextColor)
      }
      viewHolder.titleView.text = model.title.toDisplayText()
      // Only the first reviewer is shown. A null or empty reviewers list passes null to
      // toDisplayText.
      viewHolder.lecturerNameView.text =
          model.reviewers?.firstOrNull()?.lecturer?.fullname.toDisplayText()
      viewHolder.rootLayout.setOnClickListener(STTQCClickListener(viewHolder, model))
    }
  }

  override fun onCreateViewHolder(parent: ViewGroup, position: Int): RecyclerView.ViewHolder {
    val binding = ItemListSpQcBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    return STTQCViewHolder(binding)
  }

  class STTQCViewHolder(itemViewBinding: ItemListSpQcBinding) :
      RecyclerView.ViewHolder(itemViewBinding.root) {
    /**
     * Per-bind chip state: a resolved color int, a drawable id and a label. Each is reassigned on
     * every bind before it is displayed.
     */
    var chipTextColor: Int = 0
    var chipColorRes: Int = 0
    /**
     * The starting "status" text is replaced on every bind, because each status branch sets a
     * label.
     */
    var statusLabel: String? = "status"
    val rootLayout: ConstraintLayout = itemViewBinding.constraintLayoutItem
    val titleView: TextView = itemViewBinding.textViewTitle
    val lecturerNameView: TextView = itemViewBinding.textViewLecturerName
    val statusView: TextView = itemViewBinding.textViewStatus
    val context: Context = itemViewBinding.root.context
  }
}
