/*
 * Lists VELVOVEXListModel entries as cards showing title, date, start and end time, location and a
 * status chip. Callers fill items, and onBindViewHolder reads one entry by position. Each bind
 * formats the date and both times, then picks the chip text, colour and background from the
 * status. It also attaches a VelvoVexDetailClickListener that opens the detail screen for the
 * entry's id.
 */
package app.milestone.result.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.ui.bind.item.ResearchResultExamItemBinding
import app.util.text.formatDate
import app.util.text.formatTime
import cyrivan.itdivision.dissertation.R
import cyrivan.itdivision.features.student.milestone.model.cyrira1.velvovex.VELVOVEXListModel

class VelvoVexAdapter() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    @JvmField val items: MutableList<VELVOVEXListModel> = ArrayList()

    inner class VelvoVexViewHolder(val binding: ResearchResultExamItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ResearchResultExamItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return VelvoVexViewHolder(binding)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        with(holder as VelvoVexViewHolder) {
            val item = items[position]
            binding.title.text = item.title
            binding.date.text = item.date.formatDate()
            // The start and end times are formatted separately and joined with " - " into one
            // line.
            binding.time.text =
                "${item.startTime.formatTime()} - ${item.endTime.formatTime()}"

            binding.location.text = item.location
            // Inside run the status view is the receiver, so text, setTextColor and context all
            // refer to it. Matching ignores case, and the chip shows the fixed spelling, so
            // "passed" displays "Passed". Any other value, such as "Postponed", shows a grey
            // "Rescheduled" chip.
            binding.status.run {
                if (item.status.equals("Scheduled", ignoreCase = true)) {
                    text = "Scheduled"
                    setTextColor(ContextCompat.getColor(context, R.color.colorYellow))
                    setBackgroundResource(R.drawable.chip_yellow)
                } else if (item.status.equals("Passed", ignoreCase = true)) {
                    text = "Passed"
                    setTextColor(ContextCompat.getColor(context, R.color.colorGreen))
                    setBackgroundResource(R.drawable.chip_green)
                } else if (item.status.equals("Failed", ignoreCase = true)) {
                    text = "Failed"
                    setTextColor(ContextCompat.getColor(context, R.color.colorRed))
                    setBackgroundResource(R.drawable.chip_red)
                } else {
                    text = "Rescheduled"
                    setTextColor(ContextCompat.getColor(context, R.color.colorGrey))
                    setBackgroundResource(R.drawable.chip_gray)
                }
            }

            // The listener captures only the item, and a new one is set on each bind, so a
            // recycled row opens the entry it currently shows.
            binding.container.setOnClickListener(VelvoVexDetailClickListener(item))

        }
    }

}
