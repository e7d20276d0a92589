/*
 * Shows consultation submissions as rows with a title, lecturer name, submission date and status
 * chip, and opens a detail screen on tap. onCreateViewHolder inflates item_consultation into a
 * ConsultationViewHolder. onBindViewHolder chooses the chip's drawable, colour and text from the
 * status and stores them on the holder. It then applies them along with the other fields and
 * attaches a ConsultationItemClickListener for the row's model.
 */
package consultation.list.adapter

import app.util.view.ViewUtils
import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.ui.bind.item.ItemConsultationBinding
import cyrivan.itdivision.dissertation.R
import cyrivan.itdivision.features.student.consultation.model.consultation.ConsultationListModel

class ConsultationListAdapter :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Changing this list does not refresh the view by itself; no notify call is made here.
     */
    var items: MutableList<ConsultationListModel> = ArrayList()

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only creates ConsultationViewHolder.
        val viewHolder = holder as ConsultationViewHolder
        val model = items[position]

        // Matching ignores case, so "waiting" and "WAITING" both show the yellow "Waiting" chip.
        if (model.status.equals("Waiting", ignoreCase = true)) {
            ViewUtils.setVisible(viewHolder.statusView)
            viewHolder.statusIconRes = R.drawable.chip_yellow
            viewHolder.statusColor =
                ContextCompat.getColor(viewHolder.itemView.context, R.color.colorYellow)
            viewHolder.statusText = "Waiting"
        } else if (model.status.equals("Verified", ignoreCase = true)) {
            ViewUtils.setVisible(viewHolder.statusView)
            viewHolder.statusIconRes = R.drawable.chip_green
            viewHolder.statusColor =
                ContextCompat.getColor(viewHolder.itemView.context, R.color.colorGreen)
            viewHolder.statusText = "Verified"
        } else if (model.status.equals("Rejected", ignoreCase = true)) {
            ViewUtils.setVisible(viewHolder.statusView)
            viewHolder.statusIconRes = R.drawable.chip_red
            viewHolder.statusColor =
                ContextCompat.getColor(viewHolder.itemView.context, R.color.colorRed)
            viewHolder.statusText = "Rejected"
        } else {
            // For any other status the chip is hidden. The holder's chip fields keep whatever the
            // previous bind set, and those values are still applied to the hidden view below.
            ViewUtils.setGone(viewHolder.statusView)
        }

        viewHolder.titleView.text = model.name
        // Both branches set text, colour and typeface, so a recycled row that last showed a
        // thisIsMe entry in bold primary colour is reset.
        if (model.thisIsMe) {
            viewHolder.promotorView.run {
                this.text = ViewUtils.orDash(model.relatedLecturer)
                this.setTextColor(ContextCompat.getColor(this.context, R.color.colorPrimary))
                this.typeface = Typeface.DEFAULT_BOLD
            }
        } else {
            viewHolder.promotorView.run {
                this.text = ViewUtils.orDash(model.relatedLecturer)
                this.setTextColor(ContextCompat.getColor(this.context, R.color.colorPrimaryText))
                this.typeface = Typeface.DEFAULT
            }
        }

        viewHolder.dateView.text = ViewUtils.formatDate(model.submissionDate)

        // Applied after the status branch so the chip uses the values just chosen, for example
        // colorGreen text on chip_green reading "Verified".
        viewHolder.statusView.apply {
            setTextColor(viewHolder.statusColor)
            setBackgroundResource(viewHolder.statusIconRes)
            text = viewHolder.statusText
        }

        // A new listener on each bind ties the tap to the model now at this position.
        viewHolder.root.setOnClickListener(ConsultationItemClickListener(viewHolder, model))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ConsultationViewHolder(
            ItemConsultationBinding.bind(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_consultation, parent, false)
            )
        )
    }

    inner class ConsultationViewHolder(itemViewBinding: ItemConsultationBinding) :
        RecyclerView.ViewHolder(itemViewBinding.root) {

        val root: ConstraintLayout =
            itemViewBinding.constraintLayoutItem
        val titleView: TextView =
            itemViewBinding.textViewTitle
        val dateView: TextView = itemViewBinding.textViewDate
        val promotorView: TextView =
            itemViewBinding.textViewPromotorName
        val statusView: TextView =
            itemViewBinding.textViewStatus
        val context: Context = itemViewBinding.root.context

        /**
         * Start values, applied to the hidden chip if the holder's first bind has an unknown
         * status; otherwise they are overwritten before use.
         */
        var statusIconRes: Int = 0
        var statusColor: Int = 0
        var statusText = "Waiting"

    }

}
