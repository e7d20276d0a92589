/*
 * Lists entries, each row showing a title, a date, a start and end time, a location and a colored
 * status chip. Callers fill items, and RecyclerView inflates rows in onCreateViewHolder and fills
 * them in onBindViewHolder. Each row gets a PRILERIAItemClickListener that carries only the
 * entry's id.
 */
package app.milestone.researchresultexam.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.bind.item.ResearchResultExamItemBinding
import app.util.text.AppUtils
import app.util.view.ViewUtils
import cyrivan.itdivision.dissertation.R
import cyrivan.itdivision.features.student.milestone.model.researchresultexam.shp_res.PRILERIAListModel

class PRILERIAListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Callers change this list directly and must notify the adapter themselves.
     */
    @JvmField val items = mutableListOf<PRILERIAListModel>()

    inner class ViewHolder(val binding: ResearchResultExamItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ResearchResultExamItemBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ViewHolder).apply {
            val model = items[position]
            with(binding) {
                title.text = model.title
                date.text = ViewUtils.setupValueDate(model.date)
                // Both ends are formatted the same way and joined with " - ", giving a row like
                // "start - end".
                time.text = "${ViewUtils.setValueTime(model.startTime)} - ${ViewUtils.setValueTime(model.endTime)}"
                location.text = model.location

                // set status
                when {
                    // The status compare ignores case. Any status other than Scheduled, Passed or
                    // Failed, null included, is shown as a grey "Rescheduled" chip.
                    model.status.equals("Scheduled", true) -> AppUtils.styleTextViewWithBackground(holder.binding.status, "Scheduled", "context", R.color.colorYellow, R.drawable.chip_yellow)
                    model.status.equals("Passed", true) -> AppUtils.styleTextViewWithBackground(holder.binding.status, "Passed", "context", R.color.colorGreen, R.drawable.chip_green)
                    model.status.equals("Failed", true) -> AppUtils.styleTextViewWithBackground(holder.binding.status, "Failed", "context", R.color.colorRed, R.drawable.chip_red)
                    else -> AppUtils.styleTextViewWithBackground(holder.binding.status, "Rescheduled", "context", R.color.colorGrey, R.drawable.chip_gray)
                }

                // The listener is replaced on every bind, so a recycled row always opens the entry
                // it now shows.
                container.setOnClickListener(PRILERIAItemClickListener(model))
            }
        }
    }
}
