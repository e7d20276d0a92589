/*
 * Shows a list of Requirement items, each as a row with a done or not-done icon, a title and up to
 * two description lines. When the requirement has an attachment, the row also shows its underlined
 * file name. The owner fills requirements and sets onAttachmentClick. Each bind attaches a
 * RequirementClickListener to the file name row. That listener reaches the callback through the
 * holder's adapter property, so a tap delivers the attachment's request code and file name. The
 * row layout is the same binding DataAdapter uses, with its upload controls hidden here.
 */
package app.milestone.requirement2

import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.ui.bind.item.SpRequirementItemBinding as ItemSellaToBinding
import cyrivan.itdivision.dissertation.R
import cyrivan.itdivision.features.student.milestone.model.researchproposalexam.sp_req.Requirement
import com.bumptech.glide.Glide
import app.util.text.setGone
import app.util.text.setVisible

class RequirementAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder>(){
    @JvmField var requirements: MutableList<Requirement> = mutableListOf()
    /**
     * Receives the request code and file name of the tapped attachment. RequirementClickListener
     * fills in defaults when the attachment is missing.
     */
    var onAttachmentClick: ((requestCode: String, filename: String) -> Unit)? = null

    override fun getItemCount(): Int = requirements.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val reqHolder = holder as RequirementViewHolder
        val requirement = requirements[position]

        // The icon id is stored on the holder and then loaded into the indicator with Glide, which
        // accepts a drawable resource id.
        reqHolder.checkIconRes = if(requirement.isChecked) R.drawable.ic_done
                                else R.drawable.ic_close_grey

        Glide.with(reqHolder.itemView).load(reqHolder.checkIconRes).into(reqHolder.checkIndicator)

        reqHolder.titleView.text = requirement.name

        // This follows the same rule as DataAdapter: descs of ["x", "y"] shows both groups, and an
        // empty list hides both.
        if(requirement.descs.isEmpty()) setGone(reqHolder.childGroup1)
        else {
            setVisible(reqHolder.childGroup1)
            reqHolder.item1View.text = requirement.descs[0]
        }

        if(requirement.descs.size < 2) setGone(reqHolder.childGroup2)
        else {
            setVisible(reqHolder.childGroup2)
            reqHolder.item2View.text = requirement.descs[1]
        }


        // Without an attachment, the whole upload area hides. With one, only the file name row
        // stays, as a read-only link with the close button, upload button and file requirements
        // text hidden.
        if(requirement.attachment == null){
            setGone(reqHolder.uploadLayout)
        }
        else{
            setVisible(reqHolder.uploadLayout)
            setGone(reqHolder.closeFileButton)
            setGone(reqHolder.uploadButton)
            setGone(reqHolder.fileRequirementsView)
            val fileNameSpannable = SpannableString(requirement.attachment?.filename)
            // The span runs from index 0 to the name's length, so the whole name is underlined and
            // reads as a link.
            fileNameSpannable.setSpan(UnderlineSpan(), 0, fileNameSpannable.length, 0)
            reqHolder.fileNameView.setTextColor(ContextCompat.getColor(reqHolder.fileNameView.context, R.color.colorPrimary))
            reqHolder.fileNameView.text = fileNameSpannable
            setVisible(reqHolder.fileNameLayout)
        }

        // The listener is set on every bind, whether or not an attachment exists.
        reqHolder.fileNameLayout.setOnClickListener(RequirementClickListener(reqHolder, requirement))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemSellaToBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return RequirementViewHolder(binding)
    }

    inner class RequirementViewHolder(itemViewBinding: ItemSellaToBinding): RecyclerView.ViewHolder(itemViewBinding.root){
        val titleView = itemViewBinding.textViewTitle

        val checkIndicator = itemViewBinding.imageViewCircleIndicatorPrimary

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

        val context = itemViewBinding.root.context

        /**
         * This is written on each bind before Glide loads it; 0 is only the value before the first
         * bind.
         */
        var checkIconRes: Int = 0

        // Lets click listeners reach the adapter's callback
        val adapter: RequirementAdapter
            get() = this@RequirementAdapter
    }
}
