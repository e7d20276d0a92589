/*
 * Shows a list of Data items. Each row has a title, up to two notes and a file area. The owner
 * fills dataList and sets onUploadClick and onRemoveClick. onCreateViewHolder inflates a row, and
 * DataViewHolder keeps references to its views. onBindViewHolder then fills those views for each
 * position and reports upload and remove taps to the owner with the row position.
 */
package app.milestone.requirement2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.bind.item.SpRequirementItemBinding as ItemSellaToBinding
import cyrivan.itdivision.features.student.milestone.model.researchproposalexam.sp_req.Data
import app.util.text.setGone
import app.util.text.setVisible

class DataAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder>(){
    /**
     * onBindViewHolder reads this list by position on each bind, so changes show only after the
     * owner notifies the adapter.
     */
    @JvmField var dataList: MutableList<Data> = mutableListOf()
    /**
     * Receives the bound row position when the upload button is tapped; a tap does nothing while
     * this is null.
     */
    var onUploadClick: ((Int) -> Unit)? = null
    var onRemoveClick: ((Int) -> Unit)? = null

    override fun getItemCount(): Int = dataList.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val dataHolder = holder as DataViewHolder
        val data = dataList[position]

        dataHolder.titleView.text = data.name

        // Every view is shown or hidden in both branches, because rows are recycled and would
        // otherwise keep an earlier item's state. For example, notes of ["a"] shows the first
        // group with "a" and hides the second.
        if(data.notes.isEmpty()) setGone(dataHolder.childGroup1)
        else {
            setVisible(dataHolder.childGroup1)
            dataHolder.item1View.text = data.notes[0]
        }

        if(data.notes.size < 2) setGone(dataHolder.childGroup2)
        else {
            setVisible(dataHolder.childGroup2)
            dataHolder.item2View.text  = data.notes[1]
        }

        // A null or empty file name means nothing is attached yet, so the upload button and file
        // requirements show and the file name row hides. A file name reverses all three.
        if(data.fileName.isNullOrEmpty()){
            setGone(dataHolder.fileNameLayout)
            setVisible(dataHolder.uploadButton)
            setVisible(dataHolder.fileRequirementsView)
        } else{
            dataHolder.fileNameView.text = data.fileName
            setVisible(dataHolder.fileNameLayout)
            setGone(dataHolder.uploadButton)
            setGone(dataHolder.fileRequirementsView)
        }

        // needUpload alone decides whether the whole upload area appears, whatever file state was
        // set above.
        if(data.needUpload) setVisible(dataHolder.uploadLayout)
        else setGone(dataHolder.uploadLayout)

        // Both listeners capture the position from bind time rather than reading it when the tap
        // happens.
        dataHolder.uploadButton.setOnClickListener { onUploadClick?.invoke(position) }
        dataHolder.closeFileButton.setOnClickListener { onRemoveClick?.invoke(position) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemSellaToBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return DataViewHolder(binding)
    }

    inner class DataViewHolder(itemViewBinding: ItemSellaToBinding): RecyclerView.ViewHolder(itemViewBinding.root) {
        val titleView = itemViewBinding.textViewTitle
        val childGroup1 = itemViewBinding.groupChild1
        val childGroup2 = itemViewBinding.groupChild2
        val item1View = itemViewBinding.textViewItem1
        val item2View = itemViewBinding.textViewItem2

        val uploadLayout = itemViewBinding.linearUploadFile
        val fileNameLayout = itemViewBinding.constraintLayoutFileName
        val fileNameView = itemViewBinding.textViewFileName
        val closeFileButton = itemViewBinding.imageButtonCloseFileName
        val uploadButton = itemViewBinding.buttonUploadFile
        val fileRequirementsView = itemViewBinding.textViewFileRequirements
    }
}
