/*
 * Shows a read-only checklist of Requirement entries, each with a done or not-done icon, up to two
 * description lines and an attached file name when there is one. onBindViewHolder sets every
 * visibility in both directions, because rows are recycled and keep the state of the previous
 * item. Tapping the file name row builds a RequirementAttachmentClickListener from the holder,
 * this adapter and the bound requirement; it reports the attachment's request code and file name
 * through attachmentListener. While attachmentListener is null, those taps do nothing.
 */
package app.student.researchresult.ui

import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.ui.bind.item.SpRequirementItemBinding as ItemSellaToBinding
import app.util.text.gone
import app.util.text.visible
import cyrivan.itdivision.dissertation.R
import cyrivan.itdivision.features.student.milestone.model.researchresultexam.shp_req.Requirement
import com.bumptech.glide.Glide

class RequirementAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Receives the attachment's request code and file name, in that order, when a file name row is
     * tapped.
     */
    var attachmentListener: ((String, String) -> Unit)? = null
    @JvmField var requirements = mutableListOf<Requirement>()

    override fun getItemCount() = requirements.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) =
        with(holder as RequirementViewHolder) {
            val data = requirements[position]

            // The chosen icon is kept on the holder and then loaded with Glide into the check
            // image.
            checkIconRes = if (data.isChecked)
                R.drawable.ic_done
            else
                R.drawable.ic_close_grey

            Glide.with(itemView).load(checkIconRes).into(checkIcon)
            titleText.text = data.name

            // Only the first two descriptions are shown: with one entry the first group shows and
            // the second is hidden; with three, the third is never displayed.
            if (data.descs.isEmpty()) {
                childGroup1.gone()
            } else {
                childGroup1.visible()
                descText1.text = data.descs[0]
            }

            if (data.descs.size < 2) {
                childGroup2.gone()
            } else {
                childGroup2.visible()
                descText2.text = data.descs[1]
            }

            // With no attachment the whole upload area is hidden. With one, the close button,
            // upload button and requirement note are hidden, so the row only shows the file name.
            if (data.attachment == null) {
                uploadLayout.gone()
            } else {
                uploadLayout.visible()
                closeFileButton.gone()
                uploadButton.gone()
                fileRequirementsText.gone()
                fileNameText.setTextColor(ContextCompat.getColor(fileNameText.context, R.color.colorPrimary))
                // The underline span covers the whole file name, from index zero to its length.
                fileNameText.text = SpannableString(data.attachment?.filename).apply {
                    setSpan(UnderlineSpan(), 0, length, 0)
                }
                fileNameLayout.visible()
            }
            // The listener is replaced on each bind so it always carries the requirement this row
            // currently shows.
            fileNameLayout.setOnClickListener(
                RequirementAttachmentClickListener(
                    this,
                    this@RequirementAdapter,
                    data
                )
            )
        }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return RequirementViewHolder(
            ItemSellaToBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    /**
     * Uses the same item layout as RequirementDataAdapter; checkIconRes records the icon drawable
     * last applied to the row.
     */
    inner class RequirementViewHolder(itemViewBinding: ItemSellaToBinding) :
        RecyclerView.ViewHolder(itemViewBinding.root) {
        @DrawableRes
        var checkIconRes: Int = 0
        val context = itemViewBinding.root.context
        val titleText = itemViewBinding.textViewTitle
        val checkIcon = itemViewBinding.imageViewCircleIndicatorPrimary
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
