/*
 * Binds RequirementPelbeDexDetail entries to requirement rows showing a check or cross icon, the
 * name, up to two descriptions and, when there is an attachment, its underlined file name. Rows
 * without an attachment hide the upload area. Rows with one show only the file name, and tapping
 * it reports the attachment through onUploadClick.
 */
package milestone.pelbedex.adapter

import app.util.text.hide
import app.util.text.show
import app.util.text.setColoredSpannable
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.bind.item.SpRequirementItemBinding as ItemSellaToBinding
import cyrivan.itdivision.dissertation.R
import cyrivan.itdivision.features.student.milestone.model.graduation.grad_req.RequirementPelbeDexDetail
import com.bumptech.glide.Glide

class RequirementAdapter : RecyclerView.Adapter<RequirementAdapter.RequirementViewHolder>() {

    @JvmField var details = mutableListOf<RequirementPelbeDexDetail>()
    /**
     * This is called with the attachment's requestCode and filename when the file name row is
     * tapped; if it is null, taps do nothing.
     */
    var onUploadClick: ((String, String) -> Unit)? = null

    override fun getItemCount() = details.size

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RequirementViewHolder {
        val binding = ItemSellaToBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return RequirementViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RequirementViewHolder, position: Int) {
        val detail = details[position]

        holder.iconRes =
            if (detail.isChecked) R.drawable.ic_done else R.drawable.ic_close_grey
        // Loading through Glide on the item view replaces any earlier request into indicatorView
        // when the holder is recycled.
        Glide.with(holder.itemView).load(holder.iconRes).into(holder.indicatorView)
        holder.titleView.text = detail.name

        // Each group is shown or hidden on every bind, so recycled rows match the current item.
        // Empty descs hide both groups, a single desc shows only the first group, and entries past
        // the second are not shown.
        if (detail.descs.isEmpty())
            holder.childGroup1.hide()
        else {
            holder.childGroup1.show()
            holder.item1View.text = detail.descs[0]
        }

        if (detail.descs.count() < 2)
            holder.childGroup2.hide()
        else {
            holder.childGroup2.show()
            holder.item2View.text = detail.descs[1]
        }

        if (detail.attachment == null) {
            holder.uploadLayout.hide()
        } else {
            holder.uploadLayout.show()
            // In this read-only state the close button, upload button and requirements text are
            // hidden, leaving just the file name.
            holder.closeFileButton.hide()
            holder.uploadButton.hide()
            holder.requirementsView.hide()

            // The whole name is underlined (span 0 to its length) and then colored primary through
            // setColoredSpannable.
            val mSpannable = SpannableString(detail.attachment?.filename)
            mSpannable.setSpan(UnderlineSpan(), 0, mSpannable.length, 0)
            holder.fileNameView.setColoredSpannable(R.color.colorPrimary, mSpannable)
            holder.fileNameLayout.show()
        }

        // This listener is set on every row, even one whose attachment is null; in that case the
        // callback receives the fallbacks "00" and "Unknown".
        holder.fileNameLayout.setOnClickListener{
            onUploadClick?.invoke(
                detail.attachment?.requestCode ?: "00",
                detail.attachment?.filename ?: "Unknown"
            )
        }
    }

    inner class RequirementViewHolder(itemViewBinding: ItemSellaToBinding) :
        RecyclerView.ViewHolder(itemViewBinding.root) {
        val titleView = itemViewBinding.textViewTitle
        val indicatorView = itemViewBinding.imageViewCircleIndicatorPrimary
        val childGroup1 = itemViewBinding.groupChild1
        val childGroup2 = itemViewBinding.groupChild2
        val item1View = itemViewBinding.textViewItem1
        val item2View = itemViewBinding.textViewItem2
        val uploadLayout = itemViewBinding.linearUploadFile
        val fileNameLayout = itemViewBinding.constraintLayoutFileName
        val fileNameView = itemViewBinding.textViewFileName
        val closeFileButton = itemViewBinding.imageButtonCloseFileName
        val uploadButton = itemViewBinding.buttonUploadFile
        val requirementsView = itemViewBinding.textViewFileRequirements

        var iconRes = 0
    }
}
