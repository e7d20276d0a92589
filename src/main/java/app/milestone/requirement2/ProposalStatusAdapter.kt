/*
 * Displays a list of proposal entries, each as a card showing a title, a formatted submitted date
 * and a colored status chip. onCreateViewHolder inflates CounsellingItemBinding and wraps it in a
 * ProposalViewHolder. onBindViewHolder then reads the entry at that position from the shared items
 * list, maps its status to one of three chip styles, fills the text views and attaches a
 * SellaToClickListener to the row. Callers fill items directly, and the adapter never sends change
 * notifications itself.
 */
package app.milestone.requirement2

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ui.bind.item.CounsellingItemBinding
import app.util.text.AppUtils
import app.util.view.ViewUtils
import cyrivan.itdivision.dissertation.R
import cyrivan.itdivision.features.student.milestone.model.researchproposalexam.sp_req.SELLATOListModel

class ProposalStatusAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Both getItemCount and onBindViewHolder read this list, so it must not change between a
     * notify call and the next layout pass.
     */
    @JvmField var items: MutableList<SELLATOListModel> = mutableListOf()

    inner class ProposalViewHolder(itemViewBinding: CounsellingItemBinding) : RecyclerView.ViewHolder(itemViewBinding.root) {
        val titleView : TextView = itemViewBinding.titleTextView
        val submittedView : TextView = itemViewBinding.submittedTextView
        val statusView : TextView = itemViewBinding.statusTextView
        val container = itemViewBinding.rootLayout
        val context = itemViewBinding.root.context
        // These hold the chip drawable and color last applied to this holder, and every bind
        // overwrites them, so a recycled row never keeps an earlier style.
        var statusBackground: Int = 0
        var statusTextColor: Int = 0
    }
    override fun getItemCount(): Int {
        return items.count()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever returns ProposalViewHolder.
        val viewHolder = holder as ProposalViewHolder
        val data = items[position]
        var status: String

        // The match ignores case, so "completed" gives a green "Completed" chip, while a value
        // such as "Rejected" falls to the red "Uncompleted" branch.
        if(data.status.equals("Completed", true)) {
            viewHolder.statusBackground = R.drawable.chip_green
            viewHolder.statusTextColor = AppUtils.resolveColor(viewHolder.itemView, "itemView", R.color.colorGreen)
            status = "Completed"
        }
        else if(data.status.equals("Waiting", true)) {
            viewHolder.statusBackground = R.drawable.chip_yellow
            viewHolder.statusTextColor = AppUtils.resolveColor(viewHolder.itemView, "itemView", R.color.colorYellow)
            status = "Waiting"
        }
        else {
            viewHolder.statusBackground = R.drawable.chip_red
            viewHolder.statusTextColor = AppUtils.resolveColor(viewHolder.itemView, "itemView", R.color.colorRed)
            status = "Uncompleted"
        }

        // All three branches set both fields first, so these lines always see a value from this
        // bind.
        viewHolder.statusView.setBackgroundResource(viewHolder.statusBackground)
        viewHolder.statusView.setTextColor(viewHolder.statusTextColor)
        viewHolder.statusView.text = status


        viewHolder.titleView.text = data.title

        viewHolder.submittedView.text = ViewUtils.formatDate(data.submittedDate)

        // Click Listener
        viewHolder.container.setOnClickListener(
            SellaToClickListener(viewHolder, data)
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, itemType: Int): RecyclerView.ViewHolder {
        val binding = CounsellingItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ProposalViewHolder(binding)
    }
}
