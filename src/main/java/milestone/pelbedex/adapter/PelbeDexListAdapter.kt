/*
 * Binds PELBEDEXListModel entries to counselling-style rows with a title, submitted date and
 * status chip, and attaches a PelbeDexItemClickListener that opens the detail screen. The view
 * holder caches its views and keeps the chip background and color as mutable fields. Each bind
 * overwrites those fields before applying them to the status view.
 */
package milestone.pelbedex.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.bind.item.CounsellingItemBinding as ItemCounsellingBinding
import app.util.view.ViewUtils
import app.util.text.resolveColor
import cyrivan.itdivision.dissertation.R
import cyrivan.itdivision.features.student.milestone.model.graduation.grad_req.PELBEDEXListModel

class PelbeDexListAdapter : RecyclerView.Adapter<PelbeDexListAdapter.PelbeDexViewHolder>() {

    /**
     * Because this is a var, owners may replace the whole list as well as mutate it; either way
     * they must notify the adapter.
     */
    @JvmField var models = mutableListOf<PELBEDEXListModel>()

    override fun getItemCount() = models.size

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewtype: Int
    ): PelbeDexViewHolder {
        val binding = ItemCounsellingBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return PelbeDexViewHolder(binding)
    }

    override fun onBindViewHolder(holder: PelbeDexViewHolder, position: Int) {
        val model = models[position]

        var text: String
        // Matching ignores case: "completed" gives a green chip, "waiting" gives yellow, and every
        // other value, for example "Rejected", falls to red "Uncompleted".
        if (model.status.equals("Completed", true)) {
            holder.statusBackground = R.drawable.chip_green
            holder.statusColor = holder.itemView.resolveColor(R.color.colorGreen)
            text = "Completed"
        } else if (model.status.equals("Waiting", true)) {
            holder.statusBackground = R.drawable.chip_yellow
            holder.statusColor = holder.itemView.resolveColor(R.color.colorYellow)
            text = "Waiting"
        } else {
            holder.statusBackground = R.drawable.chip_red
            holder.statusColor = holder.itemView.resolveColor(R.color.colorRed)
            text = "Uncompleted"
        }

        holder.statusView.setBackgroundResource(holder.statusBackground)
        holder.statusView.setTextColor(holder.statusColor)
        holder.statusView.text = text

        holder.titleView.text = model.title
        holder.dateView.text = ViewUtils.formatDate(model.submittedDate)

        holder.itemLayout.setOnClickListener(PelbeDexItemClickListener(holder, model))
    }

    class PelbeDexViewHolder(itemViewBinding: ItemCounsellingBinding) :
        RecyclerView.ViewHolder(itemViewBinding.root) {
        val itemLayout = itemViewBinding.constraintLayoutItemConsultation
        val titleView = itemViewBinding.textViewTitleItemConsultation
        val dateView = itemViewBinding.textViewSubmittedItemConsultation
        val statusView = itemViewBinding.textViewStatusItemConsultation

        /**
         * This is taken from the root view once at creation, and the click listener starts the
         * detail activity from it.
         */
        val context = itemViewBinding.root.context
        /**
         * This holds a drawable id; every branch of onBindViewHolder sets it before use, so the
         * initial 0 is never applied.
         */
        var statusBackground = 0
        var statusColor = 0
    }
}
