/*
 * Shows a list of LORSALIXListModel entries in a RecyclerView, one card per entry with title,
 * date, a start-to-end time range, location and a colored status chip. onCreateViewHolder inflates
 * a ResearchResultExamItemBinding and wraps it in LORSALIXListViewHolder. onBindViewHolder fills
 * that holder from items and attaches a LORSALIXDetailClickListener, so a tap opens the detail
 * screen for that entry. items is a public mutable list and this class makes no notify calls, so
 * the code that fills it must tell the adapter about changes.
 */
package app.milestone.adapter.defense

import app.util.view.ViewUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import cyrivan.itdivision.dissertation.R
import cyrivan.itdivision.features.student.milestone.model.cyrira2.stb_res.LORSALIXListModel
import app.ui.bind.item.ResearchResultExamItemBinding

class LORSALIXListAdapter() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    @JvmField val items = mutableListOf<LORSALIXListModel>()

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever returns LORSALIXListViewHolder;
        // adding a second view type would need a check here.
        holder as LORSALIXListViewHolder
        val data = items[position]

        holder.binding.title.text = data.title
        holder.binding.date.text = ViewUtils.formatDate(data.date)
        holder.binding.time.text = ViewUtils.formatTime(data.startTime) + " - " + ViewUtils.formatTime(data.endTime)
        holder.binding.location.text = data.location

        val status = holder.binding.status

        // Status is compared ignoring case and shown with a fixed spelling, so "PASSED" becomes
        // "Passed" on the green chip. Every branch sets text, color and background, because a
        // recycled holder would otherwise keep the previous row's chip.
        if (data.status.equals("Scheduled", true)) {
            status.text = "Scheduled"
            status.setTextColor(ContextCompat.getColor(status.context, R.color.colorYellow))
            status.background = ContextCompat.getDrawable(status.context, R.drawable.chip_yellow)
        } else if (data.status.equals("Passed", true)) {
            status.text = "Passed"
            status.setTextColor(ContextCompat.getColor(status.context, R.color.colorGreen))
            status.background = ContextCompat.getDrawable(status.context, R.drawable.chip_green)
        } else if (data.status.equals("Failed", true)) {
            status.text = "Failed"
            status.setTextColor(ContextCompat.getColor(status.context, R.color.colorRed))
            status.background = ContextCompat.getDrawable(status.context, R.drawable.chip_red)
        } else {
            status.text = "Rescheduled"
            status.setTextColor(ContextCompat.getColor(status.context, R.color.colorGrey))
            status.background = ContextCompat.getDrawable(status.context, R.drawable.chip_gray)
        }

        // A new listener is made on each bind, so it always carries the entry now shown in this
        // row.
        holder.binding.container.setOnClickListener(LORSALIXDetailClickListener(data))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ResearchResultExamItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return LORSALIXListViewHolder(binding)
    }

    inner class LORSALIXListViewHolder(val binding: ResearchResultExamItemBinding): RecyclerView.ViewHolder(binding.root)

}
