/*
 * Shows each Requirement as a row with a done or not-done indicator icon, a title, up to two
 * description lines, and the attachment's file name when one exists. onCreateViewHolder hands the
 * adapter to each holder. RequirementClickListener later reaches back through the holder to this
 * adapter's onUploadClick, so the host must set that callback for file taps to do anything. Rows
 * reuse the same binding layout as DataAdapter but fill it from Requirement fields.
 */
package app.milestone.requirement

import com.bumptech.glide.Glide
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.ui.bind.item.SpRequirementItemBinding as ItemSellaToBinding
import app.util.text.setGone
import app.util.text.setVisible
import cyrivan.itdivision.dissertation.R
import cyrivan.itdivision.features.student.milestone.model.cyrira1.solmedex.Requirement

class RequirementAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
  var onUploadClick: ((String, String) -> Unit)? = null
  @JvmField var items: List<Requirement> = ArrayList()

  override fun getItemCount(): Int = items.size

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    val viewHolder = holder as RequirementViewHolder
    items[position].also { requirement ->
      viewHolder.chipColorRes = if (requirement.isChecked) {
        R.drawable.ic_done
      } else {
        R.drawable.ic_close_grey
      }
      Glide.with(holder.itemView).load(viewHolder.chipColorRes)
          .into(viewHolder.indicatorView)
      viewHolder.titleView.text = requirement.name
      // Same rule as the note rows: no descs hides both lines, one desc shows only the first, and
      // any beyond two are dropped.
      if (requirement.descs.isEmpty()) {
        viewHolder.group1.setGone()
      } else {
        viewHolder.group1.setVisible()
        viewHolder.item1View.text = requirement.descs[0]
      }
      if (requirement.descs.size <  2) {
        viewHolder.group2.setGone()
      } else {
        viewHolder.group2.setVisible()
        viewHolder.item2View.text = requirement.descs[1]
      }
      // Without an attachment the whole upload area is hidden. With one, the upload controls
      // inside it are hidden and only the file name is left showing.
      if (requirement.attachment == null) {
        viewHolder.uploadLayout.setGone()
      } else {
        viewHolder.uploadLayout.setVisible()
        viewHolder.closeButton.setGone()
        viewHolder.uploadButton.setGone()
        viewHolder.requirementsView.setGone()

        // The UnderlineSpan covers the full text, from 0 to its length, with no span flags, so the
        // file name reads as a link.
        val fileName = SpannableString(requirement.attachment?.filename).also {
			  it.setSpan(UnderlineSpan(), 0, it.length, 0)
			}
        viewHolder.fileNameView.setTextColor(
            ContextCompat.getColor(viewHolder.fileNameView.context, R.color.colorPrimary)
        )
        viewHolder.fileNameView.text = fileName
        viewHolder.fileContainer.setVisible()
      }
      // Attached even when attachment is null; in that case a tap reports the listener's fallback
      // values "00" and "Unknown".
      viewHolder.fileContainer.setOnClickListener(RequirementClickListener(viewHolder, requirement))
    }
  }

  override fun onCreateViewHolder(parent: ViewGroup, position: Int): RecyclerView.ViewHolder {
    return RequirementViewHolder(
        ItemSellaToBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false,
        ),
        this
    )
  }

  /**
   * Declared inner yet also given the adapter explicitly. That adapter field is what
   * RequirementClickListener uses to reach onUploadClick.
   */
  inner class RequirementViewHolder(
      itemViewBinding: ItemSellaToBinding,
      val adapter: RequirementAdapter,
  ) : RecyclerView.ViewHolder(itemViewBinding.root) {
    val context = itemViewBinding.root.context
    /**
     * Drawable resource id of the current indicator, 0 until the first bind sets it.
     */
    var chipColorRes: Int = 0
    val titleView: TextView = itemViewBinding.textViewTitle
    val indicatorView: ImageView = itemViewBinding.imageViewCircleIndicatorPrimary
    val group1: Group = itemViewBinding.groupChild1
    val group2: Group = itemViewBinding.groupChild2
    val item1View: TextView = itemViewBinding.textViewItem1
    val item2View: TextView = itemViewBinding.textViewItem2
    val uploadLayout: LinearLayout = itemViewBinding.linearUploadFile
    val fileContainer: ConstraintLayout = itemViewBinding.constraintLayoutFileName
    val fileNameView: TextView = itemViewBinding.textViewFileName
    val closeButton: ImageButton = itemViewBinding.imageButtonCloseFileName
    val uploadButton: Button = itemViewBinding.buttonUploadFile
    val requirementsView: TextView = itemViewBinding.textViewFileRequirements
  }
}
