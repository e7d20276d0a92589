/*
 * Shows counselling entries in a RecyclerView, one row per element of items. onCreateViewHolder
 * inflates the row binding into an ItemViewHolder. onBindViewHolder maps the entry's status to a
 * coloured chip, fills in the title and the formatted submission date, and attaches a click
 * listener that opens the detail screen. The chip's colour, background and text are stored as
 * holder fields, so they stay with the holder as it is recycled.
 */
package app.consultation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.ui.bind.item.CounsellingItemBinding as ItemCounsellingBinding
import app.util.text.formatDate
import app.util.text.setGone
import app.util.text.setVisible
import cyrivan.itdivision.dissertation.R
import cyrivan.itdivision.features.student.consultation.model.counselling.CounsellingListModel

class CounsellingAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * getItemCount and onBindViewHolder read this list directly, and nothing here calls a notify
     * method, so whoever changes it must notify the adapter.
     */
    @JvmField var items : MutableList<CounsellingListModel> = arrayListOf()


    override fun getItemCount(): Int = items.size

    inner class ItemViewHolder(itemViewBinding: ItemCounsellingBinding) : RecyclerView.ViewHolder(itemViewBinding.root) {
        val layout = itemViewBinding.constraintLayoutItemConsultation
        val titleView = itemViewBinding.textViewTitleItemConsultation
        val submittedView = itemViewBinding.textViewSubmittedItemConsultation
        val statusView = itemViewBinding.textViewStatusItemConsultation
        var statusText = "Waiting"
        val context = itemViewBinding.root.context

        var statusTextColor  : Int = 0

        var statusBackgroundRes : Int = 0
    }
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // This cast holds because onCreateViewHolder only creates ItemViewHolder, whatever the
        // view type.
        val vh = holder as ItemViewHolder
        val model = items[position]
        vh.apply {
            // The match ignores case, so a status of "verified" or "VERIFIED" still gets the green
            // chip with the text "Verified".
            if (model.status.equals("Waiting", true)) {
                // Each matched branch shows the chip again because a recycled holder may have been
                // hidden by the else branch in an earlier bind.
                statusView.setVisible()
                statusBackgroundRes = R.drawable.chip_yellow
                statusTextColor = ContextCompat.getColor(itemView.context, R.color.colorYellow)
                statusText = "Waiting"
            } else if (model.status.equals("Verified", true)) {
                statusView.setVisible()
                statusBackgroundRes = R.drawable.chip_green
                statusTextColor = ContextCompat.getColor(itemView.context, R.color.colorGreen)
                statusText = "Verified"

            } else if (model.status.equals("Rejected", true)) {
                statusView.setVisible()
                statusBackgroundRes = R.drawable.chip_red
                statusTextColor = ContextCompat.getColor(itemView.context, R.color.colorRed)
                statusText = "Rejected"

            } else {
                statusView.setGone()
            }

            titleView.text = model.name
            submittedView.text = model.submissionDate.formatDate()

            statusView.apply {
                setTextColor(statusTextColor)
                setBackgroundResource(statusBackgroundRes)
                text = statusText
            }
            // A new listener is set on each bind, so it carries this position's model and replaces
            // the one left from the row's earlier use.
            vh.layout.setOnClickListener(
                CounsellingClickListener(vh, model))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // attachToParent is false because RecyclerView adds the row itself, and parent is passed
        // so the root gets the right layout params.
        val binding = ItemCounsellingBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ItemViewHolder(binding)
    }
}
