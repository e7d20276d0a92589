/*
 * Shows each Requirement as a row with a done or not-done icon, its name, up to two description
 * lines and, when an attachment exists, the attachment's underlined file name. The upload controls
 * are always hidden here, so the only action is tapping the file name. That tap goes through
 * RequirementAttachmentClickListener, which reaches uploadClickListener through the holder's
 * adapter reference.
 */
package app.student.milestone.pelsato.adapter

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
import cyrivan.itdivision.dissertation.R
import cyrivan.itdivision.features.student.milestone.model.cyrira2.stb_req.Requirement
import app.ui.bind.item.SpRequirementItemBinding
import app.util.text.setGone
import app.util.text.setVisible

class RequirementAdapter : RecyclerView.Adapter<RequirementAdapter.RequirementViewHolder>() {
    @JvmField var items: List<Requirement> = arrayListOf()

    /**
     * Called with an attachment's request code and filename when a row's file name is tapped;
     * while it is null, taps do nothing.
     */
    var uploadClickListener: ((String, String) -> Unit)? = null

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RequirementViewHolder = RequirementViewHolder(
        SpRequirementItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    override fun onBindViewHolder(holder: RequirementViewHolder, position: Int) {
        val item = items[position]
        // Checked requirements get ic_done and unchecked ones ic_close_grey; the id is stored on
        // the holder before Glide loads it into statusIcon.
        holder.statusIconRes = if (item.isChecked) R.drawable.ic_done else R.drawable.ic_close_grey
        Glide.with(holder.itemView)
            .load(holder.statusIconRes)
            .into(holder.statusIcon)
        holder.titleText.text = item.name

        // Only the first two descs are shown: with three entries descs[2] is ignored, and with
        // none both child groups are hidden.
        if (item.descs.isEmpty()) {
            holder.childGroup1.setGone()
        } else {
            holder.childGroup1.setVisible()
            holder.item1Text.text = item.descs[0]
        }

        if (item.descs.size < 2) {
            holder.childGroup2.setGone()
        } else {
            holder.childGroup2.setVisible()
            holder.item2Text.text = item.descs[1]
        }

        // A null attachment hides the whole upload area; otherwise the close, upload and
        // requirements views are hidden and only the file name shows.
        if (item.attachment == null) {
            holder.uploadLayout.setGone()
        } else {
            holder.uploadLayout.setVisible()
            holder.closeFileButton.setGone()
            holder.uploadButton.setGone()
            holder.requirementsText.setGone()

            val content = SpannableString(item.attachment?.filename)
            content.setSpan(UnderlineSpan(), 0, content.length, 0)
            holder.fileNameText.setTextColor(ContextCompat.getColor(holder.fileNameText.context, R.color.colorPrimary))
            holder.fileNameText.text = content
            holder.fileNameLayout.setVisible()
        }

        // The listener is replaced on every bind, so it holds the current item rather than one
        // from an earlier position.
        holder.fileNameLayout.setOnClickListener(
            RequirementAttachmentClickListener(holder, item)
        )
    }

    inner class RequirementViewHolder(itemViewBinding: SpRequirementItemBinding) : RecyclerView.ViewHolder(itemViewBinding.root) {
        // Lets the attachment click listener reach the adapter's callback
        val adapter = this@RequirementAdapter
        private val context = itemViewBinding.root.context

        val titleText: TextView = itemViewBinding.title
        var statusIconRes: Int = 0
        val statusIcon: ImageView = itemViewBinding.primaryIndicator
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
}
