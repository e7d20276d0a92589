/*
 * Binds requirement Data items to the shared requirement row layout, showing the name, up to two
 * notes and either an upload button or the chosen file name. Taps on the upload and close-file
 * buttons are reported by position through two optional callbacks. The owner changes items and
 * notifies the adapter.
 */
package milestone.pelbedex.adapter

import app.util.text.hide
import app.util.text.show
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.bind.item.SpRequirementItemBinding as ItemSellaToBinding
import cyrivan.itdivision.features.student.milestone.model.graduation.grad_req.Data

class RequirementDataAdapter : RecyclerView.Adapter<RequirementDataAdapter.RequirementDataViewHolder>() {

    @JvmField var items = mutableListOf<Data>()
    /**
     * Receives the adapter position captured at the last bind, used as an index into items.
     */
    var onFirstActionClick: ((Int) -> Unit)? = null
    /**
     * This is the counterpart for the close-file button and receives the same position argument.
     */
    var onSecondActionClick: ((Int) -> Unit)? = null

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RequirementDataViewHolder {
        val binding = ItemSellaToBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return RequirementDataViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RequirementDataViewHolder, position: Int) {
        val itemData = items[position]

        holder.titleView.text = itemData.name

        // Notes work like RequirementAdapter's descs: an empty list hides both groups, one note
        // shows only the first group, and notes past the second are not shown.
        if (itemData.notes.isEmpty()) {
            holder.notesGroup1.hide()
        } else {
            holder.notesGroup1.show()
            holder.note1View.text = itemData.notes[0]
        }

        if (itemData.notes.count() < 2) {
            holder.notesGroup2.hide()
        } else {
            holder.notesGroup2.show()
            holder.note2View.text = itemData.notes[1]
        }

        // Null and empty file names are treated alike. With no file, the upload button and
        // requirements text appear and the file name row is hidden; a name reverses all three.
        if (itemData.fileName.isNullOrEmpty()) {
            holder.fileNameLayout.hide()
            holder.uploadButton.show()
            holder.requirementsView.show()
        } else {
            holder.fileNameView.text = itemData.fileName
            holder.fileNameLayout.show()
            holder.uploadButton.hide()
            holder.requirementsView.hide()
        }

        // needUpload only decides whether the whole upload area shows. The branch above has
        // already set that area's children for when it appears.
        if (itemData.needUpload)
            holder.uploadLayout.show()
        else
            holder.uploadLayout.hide()

        // Both listeners are replaced on every bind, so a recycled holder reports the position of
        // the item it now shows.
        holder.uploadButton.setOnClickListener { onFirstActionClick?.invoke(position) }
        holder.closeFileButton.setOnClickListener { onSecondActionClick?.invoke(position) }
    }

    inner class RequirementDataViewHolder(itemViewBinding: ItemSellaToBinding) :
        RecyclerView.ViewHolder(itemViewBinding.root) {
        val titleView = itemViewBinding.textViewTitle
        val notesGroup1 = itemViewBinding.groupChild1
        val notesGroup2 = itemViewBinding.groupChild2
        val note1View = itemViewBinding.textViewItem1
        val note2View = itemViewBinding.textViewItem2
        val uploadLayout = itemViewBinding.linearUploadFile
        val fileNameLayout = itemViewBinding.constraintLayoutFileName
        val fileNameView = itemViewBinding.textViewFileName
        val closeFileButton = itemViewBinding.imageButtonCloseFileName
        val uploadButton = itemViewBinding.buttonUploadFile
        val requirementsView = itemViewBinding.textViewFileRequirements
    }
}
