/*
 * Binds PELSATOListModel entries into counselling-item rows, each with a title, a formatted
 * submission date and a coloured status chip. onBindViewHolder chooses the chip drawable and text
 * colour from the status, stores them on the holder, then applies them. Each row's container gets
 * an OpenPelsaToDetailClickListener that opens that item's detail screen.
 */
package app.student.milestone.pelsato.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import cyrivan.itdivision.dissertation.R
import cyrivan.itdivision.features.student.milestone.model.cyrira2.stb_req.PELSATOListModel
import app.ui.bind.item.CounsellingItemBinding
import app.util.text.formatDate

class PelsaToAdapter : RecyclerView.Adapter<PelsaToAdapter.PelsaToViewHolder>() {
    /**
     * Read by position in onBindViewHolder; assigning a new list calls no notify method, so the
     * caller must refresh the adapter itself.
     */
    @JvmField var items: List<PELSATOListModel> = arrayListOf()

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PelsaToViewHolder = PelsaToViewHolder(
        CounsellingItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    override fun onBindViewHolder(holder: PelsaToViewHolder, position: Int) {
        val item = items[position]
        // Status matching ignores case, so "completed" and "COMPLETED" both give the green chip,
        // and the label is rewritten in a fixed spelling.
        if (item.status.equals("Completed", true)) {
            holder.backgroundRes = R.drawable.chip_green
            holder.textColor = ContextCompat.getColor(holder.itemView.context, R.color.colorGreen)
            holder.statusText.text = "Completed"
        } else if (item.status.equals("Waiting", true)) {
            holder.backgroundRes = R.drawable.chip_yellow
            holder.textColor = ContextCompat.getColor(holder.itemView.context, R.color.colorYellow)
            holder.statusText.text = "Waiting"
        } else {
            holder.backgroundRes = R.drawable.chip_red
            holder.textColor = ContextCompat.getColor(holder.itemView.context, R.color.colorRed)
            holder.statusText.text = "Uncompleted"
        }
        // Background and colour are applied on every bind, so a recycled holder never keeps the
        // previous row's chip style.
        holder.statusText.setBackgroundResource(holder.backgroundRes)
        holder.statusText.setTextColor(holder.textColor)
        holder.titleText.text = item.title
        holder.submittedDateText.text = item.submittedDate.formatDate()
        // A new listener on each bind captures this item, so a recycled holder opens the row it
        // now shows.
        holder.container.setOnClickListener(OpenPelsaToDetailClickListener(holder, item))
    }

    /**
     * context is exposed for OpenPelsaToDetailClickListener. textColor and backgroundRes hold the
     * values last applied to statusText.
     */
    inner class PelsaToViewHolder(itemViewBinding: CounsellingItemBinding) : RecyclerView.ViewHolder(itemViewBinding.root) {
        val context: Context = itemViewBinding.root.context
        val container: ConstraintLayout = itemViewBinding.rootLayout
        val titleText: TextView = itemViewBinding.titleTextView
        val submittedDateText: TextView = itemViewBinding.submittedTextView
        val statusText: TextView = itemViewBinding.statusTextView
        var textColor: Int = 0
        var backgroundRes: Int = 0
    }
}
