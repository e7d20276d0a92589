/*
 * Binds a list of Data records into requirement rows, each showing a title, up to two notes, and
 * either an upload prompt or the name of an attached file. The host assigns items and the two
 * callbacks. onCreateViewHolder inflates the shared requirement row binding, and onBindViewHolder
 * sets which views are visible for each record. Taps on a row's upload and close buttons report
 * only the row's adapter position, so the host looks the record up in items itself.
 */
package app.milestone.requirement

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.RecyclerView
import app.ui.bind.item.SpRequirementItemBinding as ItemSellaToBinding
import app.util.text.setGone
import app.util.text.setVisible
import cyrivan.itdivision.features.student.milestone.model.cyrira1.solmedex.Data

class DataAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
  var onUploadClick: ((Int) -> Unit)? = null
  var onCloseClick: ((Int) -> Unit)? = null
  /**
   * Replaced as a whole by the host; indexes passed to the callbacks refer to this list.
   */
  @JvmField var items: List<Data> = ArrayList()

  override fun getItemCount(): Int = items.size

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    // Every holder comes from onCreateViewHolder below, so the cast holds; any other holder type
    // would throw ClassCastException.
    val viewHolder = holder as DataViewHolder
    items[position].also { data ->
      viewHolder.titleView.text = data.name
      // Note count decides the two groups: zero notes hides both, one shows only the first (["a"]
      // gives group1 visible, group2 gone), and entries past the second are never shown.
      if (data.notes.isEmpty()) {
        viewHolder.group1.setGone()
      } else {
        viewHolder.group1.setVisible()
        viewHolder.note1View.text = data.notes[0]
      }
      if (data.notes.size <  2) {
        viewHolder.group2.setGone()
      } else {
        viewHolder.group2.setVisible()
        viewHolder.note2View.text = data.notes[1]
      }
      // Null and empty file names are handled the same way, by showing the upload button and
      // requirement text. A non-empty name swaps these for the file name container.
      if (data.fileName == null || data.fileName?.isEmpty() == true) {
        viewHolder.fileContainer.setGone()
        viewHolder.uploadButton.setVisible()
        viewHolder.requirementsView.setVisible()
      } else {
        viewHolder.fileNameView.text = data.fileName
        viewHolder.fileContainer.setVisible()
        viewHolder.uploadButton.setGone()
        viewHolder.requirementsView.setGone()
      }
      // Checked on its own, so needUpload false hides the whole upload area whatever the fileName
      // branch set inside it.
      if (data.needUpload) {
        viewHolder.uploadLayout.setVisible()
      } else {
        viewHolder.uploadLayout.setGone()
      }

      // Both listeners are set again on each bind, so a recycled row reports its current position
      // and not the one it was first bound at.
      viewHolder.uploadButton.setOnClickListener { onUploadClick?.invoke(position) }
      viewHolder.closeButton.setOnClickListener { onCloseClick?.invoke(position) }
    }
  }

  override fun onCreateViewHolder(parent: ViewGroup, position: Int): RecyclerView.ViewHolder {
    return DataViewHolder(
        ItemSellaToBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false,
        ),
    )
  }

  class DataViewHolder(itemViewBinding: ItemSellaToBinding) :
      RecyclerView.ViewHolder(itemViewBinding.root) {
    val titleView: TextView = itemViewBinding.textViewTitle
    val group1: Group = itemViewBinding.groupChild1
    val group2: Group = itemViewBinding.groupChild2
    val note1View: TextView = itemViewBinding.textViewItem1
    val note2View: TextView = itemViewBinding.textViewItem2
    val uploadLayout: LinearLayout = itemViewBinding.linearUploadFile
    val fileContainer: ConstraintLayout = itemViewBinding.constraintLayoutFileName
    val fileNameView: TextView = itemViewBinding.textViewFileName
    val closeButton: ImageButton = itemViewBinding.imageButtonCloseFileName
    val uploadButton: Button = itemViewBinding.buttonUploadFile
    val requirementsView: TextView = itemViewBinding.textViewFileRequirements
  }
}
