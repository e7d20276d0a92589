/*
 * Shows SOLMEDEXListModel entries in a RecyclerView, one CounsellingItemBinding row per entry.
 * Callers fill the public items list; getItemCount reads its size and onBindViewHolder reads one
 * entry by position, so the list must hold every index the view asks for, and the adapter itself
 * never calls notify. Each bind maps the entry's status to a chip colour and label, formats the
 * submitted date, and attaches a SOLMEDEXClickListener built from the holder and the entry.
 */
package app.milestone.requirement

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.ui.bind.item.CounsellingItemBinding
import app.util.text.formatDate
import cyrivan.itdivision.dissertation.R
import cyrivan.itdivision.features.student.milestone.model.cyrira1.solmedex.SOLMEDEXListModel

class SolmeDexListAdapter() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    @JvmField var items: MutableList<SOLMEDEXListModel> = ArrayList()

    inner class SolmeDexViewHolder(itemViewBinding: CounsellingItemBinding) : RecyclerView.ViewHolder(itemViewBinding.root) {
        val constraintLayout: ConstraintLayout = itemViewBinding.rootLayout
        val titleView: TextView = itemViewBinding.titleTextView
        val submittedView: TextView = itemViewBinding.submittedTextView
        val statusView: TextView = itemViewBinding.statusTextView
        val context: Context = itemViewBinding.root.context

        // Scratch values rewritten on every bind, so they only ever hold the colours for the entry
        // last bound to this holder.
        var statusBackground: Int = 0
        var statusTextColor: Int = 0
    }

    /**
     * There is one row type, so viewType is ignored.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        var binding = CounsellingItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SolmeDexViewHolder(binding)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates SolmeDexViewHolder.
        with(holder as SolmeDexViewHolder) {
            var item = items[position]

            // The default label survives only in the first branch. Matching ignores case, so
            // "waiting" gives a yellow "Waiting" chip, and any value other than the two listed,
            // such as "Pending", gives a red "Uncompleted" chip.
            var statusText = "Completed"
            if (item.status.equals("Completed", ignoreCase = true)) {
                statusBackground = R.drawable.chip_green
                statusTextColor = ContextCompat.getColor(itemView.context, R.color.colorGreen)
            } else if (item.status.equals("Waiting", ignoreCase = true)) {
                statusBackground = R.drawable.chip_yellow
                statusTextColor = ContextCompat.getColor(itemView.context, R.color.colorYellow)
                statusText = "Waiting"
            } else {
                statusBackground = R.drawable.chip_red
                statusTextColor = ContextCompat.getColor(itemView.context, R.color.colorRed)
                statusText = "Uncompleted"
            }

            statusView.setBackgroundResource(statusBackground)
            statusView.setTextColor(statusTextColor)
            statusView.text = statusText

            titleView.text = item.title
            submittedView.text =item.submittedDate.formatDate()
            // A fresh listener is made on each bind, so a recycled row carries the entry now at
            // its position.
            constraintLayout.setOnClickListener(SOLMEDEXClickListener(this, item))
        }
    }

}
