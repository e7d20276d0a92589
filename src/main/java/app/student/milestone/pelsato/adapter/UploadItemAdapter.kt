/*
 * Lists Data entries that may need a file upload, reusing the requirement row layout with up to
 * two note lines. A null or empty fileName shows the upload button and file requirements, and a
 * set fileName shows the name instead; needUpload then decides whether that area appears at all.
 * Upload and close taps reach the two callbacks as the row's position.
 */
package app.student.milestone.pelsato.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.RecyclerView
import cyrivan.itdivision.features.student.milestone.model.cyrira2.stb_req.Data
import app.ui.bind.item.SpRequirementItemBinding
import app.util.text.setGone
import app.util.text.setVisible

class UploadItemAdapter : RecyclerView.Adapter<UploadItemAdapter.UploadViewHolder>() {
    @JvmField var items: List<Data> = arrayListOf()

    /**
     * Both callbacks receive the position captured when the row was bound, not the Data item.
     */
    var uploadClickListener: ((Int) -> Unit)? = null
    var closeClickListener: ((Int) -> Unit)? = null

    override fun getItemCount(): Int = items.size

    /**
     * Holds the SpRequirementItemBinding views that this adapter toggles; unlike
     * RequirementAdapter's holder it keeps no status icon.
     */
    inner class UploadViewHolder(itemViewBinding: SpRequirementItemBinding) : RecyclerView.ViewHolder(itemViewBinding.root) {
        val titleText: TextView = itemViewBinding.title
        val childGroup1: Group = itemViewBinding.childGroup1
        val childGroup2: Group = itemViewBinding.childGroup2
        val item1Text: TextView = itemViewBinding.requirementItem1
        val item2Text: TextView = itemViewBinding.requirementItem2
        val uploadLayout: LinearLayout = itemViewBinding.uploadLayout
        val fileNameLayout: ConstraintLayout = itemViewBinding.fileNameContainer
        val fileNameText: TextView = itemViewBinding.fileName
        val closeFileButton: ImageButton = itemViewBinding.closeFileButton
        val uploadButton: Button = itemViewBinding.uploadButton
        val requirementsText: TextView = itemViewBinding.fileRequirements
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UploadViewHolder = UploadViewHolder(
        SpRequirementItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    override fun onBindViewHolder(holder: UploadViewHolder, position: Int) {
        val item = items[position]
        holder.titleText.text = item.name

        if (item.notes.isEmpty()) {
            holder.childGroup1.setGone()
        } else {
            holder.childGroup1.setVisible()
            holder.item1Text.text = item.notes[0]
        }

        // Notes past the second are not shown; with a single note only childGroup1 is visible.
        if (item.notes.size < 2) {
            holder.childGroup2.setGone()
        } else {
            holder.childGroup2.setVisible()
            holder.item2Text.text = item.notes[1]
        }

        if (item.fileName.isNullOrEmpty()) {
            holder.fileNameLayout.setGone()
            holder.uploadButton.setVisible()
            holder.requirementsText.setVisible()
        } else {
            holder.fileNameText.text = item.fileName
            holder.fileNameLayout.setVisible()
            holder.uploadButton.setGone()
            holder.requirementsText.setGone()
        }

        // needUpload overrides the choice above: when it is false, the whole upload area is hidden
        // whatever fileName holds.
        if (item.needUpload) holder.uploadLayout.setVisible()
        else holder.uploadLayout.setGone()

        // The position is fixed at bind time, so if items change without a rebind the callback can
        // report an index that no longer matches.
        holder.uploadButton.setOnClickListener { uploadClickListener?.invoke(position) }
        holder.closeFileButton.setOnClickListener { closeClickListener?.invoke(position) }
    }
}
