/*
 * Lists Data entries as requirement rows on which the user can upload a file or remove one. Each
 * bind fills the title and up to two notes, then picks between upload mode and file-name mode
 * based on fileName. It then shows or hides the whole upload area based on needUpload. The upload
 * and close buttons report the row's position through onUploadClick and onCloseClick, which do
 * nothing while unset.
 */
package app.student.researchresult.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.bind.item.SpRequirementItemBinding as ItemSellaToBinding
import app.util.text.gone
import app.util.text.visible
import cyrivan.itdivision.features.student.milestone.model.researchresultexam.shp_req.Data

class RequirementDataAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Both callbacks receive the index into items that was bound to the tapped row.
     */
    var onUploadClick: ((position: Int) -> Unit)? = null
    var onCloseClick: ((position: Int) -> Unit)? = null
    @JvmField var items = mutableListOf<Data>()

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) =
        with(holder as RequirementDataViewHolder) {
            val data = items[position]

            titleText.text = data.name

            // Only the first two notes are shown; a third or later note is ignored, and a missing
            // note hides its group.
            if (data.notes.isEmpty()) {
                childGroup1.gone()
            } else {
                childGroup1.visible()
                descText1.text = data.notes[0]
            }

            if (data.notes.size < 2) {
                childGroup2.gone()
            } else {
                childGroup2.visible()
                descText2.text = data.notes[1]
            }

            // Without an uploaded file the upload button and its requirements are shown instead of the file name
            val fileName = data.fileName
            // Null and empty file names are treated the same, so "" also brings back the upload
            // button and its requirements text.
            if (fileName.isNullOrEmpty()) {
                fileNameLayout.gone()
                uploadButton.visible()
                fileRequirementsText.visible()
            } else {
                fileNameText.text = data.fileName
                fileNameLayout.visible()
                uploadButton.gone()
                fileRequirementsText.gone()
            }

            // needUpload controls the whole upload area independently of fileName, so a row with a
            // file name still hides it when no upload is needed.
            if (data.needUpload) {
                uploadLayout.visible()
            } else {
                uploadLayout.gone()
            }

            // The lambda captures the bound position, so it refers to the right item only while
            // the row is rebound after items change.
            uploadButton.setOnClickListener {
                onUploadClick?.invoke(position)
            }
            closeFileButton.setOnClickListener {
                onCloseClick?.invoke(position)
            }
        }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return RequirementDataViewHolder(ItemSellaToBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        ))
    }

    inner class RequirementDataViewHolder(itemViewBinding: ItemSellaToBinding) : RecyclerView.ViewHolder(itemViewBinding.root) {
        val titleText = itemViewBinding.textViewTitle
        val childGroup1 = itemViewBinding.groupChild1
        val childGroup2 = itemViewBinding.groupChild2
        val descText1 = itemViewBinding.textViewItem1
        val descText2 = itemViewBinding.textViewItem2

        val uploadLayout = itemViewBinding.linearUploadFile
        val fileNameLayout = itemViewBinding.constraintLayoutFileName
        val fileNameText = itemViewBinding.textViewFileName
        val closeFileButton = itemViewBinding.imageButtonCloseFileName
        val uploadButton = itemViewBinding.buttonUploadFile
        val fileRequirementsText = itemViewBinding.textViewFileRequirements
    }
}
