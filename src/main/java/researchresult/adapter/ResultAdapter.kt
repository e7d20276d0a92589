/*
 * Lists research result exams as cards with a title, date, time range, location and colored status
 * chip. A tap on a card opens that exam's detail screen. onBindViewHolder formats the date and
 * times through ViewUtils, picks a chip style from the status string and attaches a
 * ResultDetailClickListener that carries the row's model.
 */
package researchresult.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.bind.item.ResearchResultExamItemBinding
import app.util.text.AppUtils
import app.util.view.ViewUtils
import cyrivan.itdivision.dissertation.R
import cyrivan.itdivision.features.student.milestone.model.researchproposalexam.sp_res.SPRESListModel

class ResultAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    inner class ResultViewHolder(
        val binding: ResearchResultExamItemBinding
    ) : RecyclerView.ViewHolder(binding.root)

    /**
     * Callers fill this list directly and must notify the adapter after they change it.
     */
    @JvmField val items = mutableListOf<SPRESListModel>()

    override fun getItemCount(): Int {
        return items.count()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as ResultViewHolder
        val data = items[position]

        // Title
        viewHolder.binding.title.text = data.title

        // Schedule Date
        viewHolder.binding.date.text = ViewUtils.formatDate(data.date)

        // Schedule Time
         viewHolder.binding.time.text = "${ViewUtils.formatTime(data.startTime)} - ${ViewUtils.formatTime(data.endTime)}"

        // Location
        viewHolder.binding.location.text = data.location

        // Status
        val status = viewHolder.binding.status
        // Status is matched ignoring case, so "passed" gives a green "Passed" chip, and any value
        // other than Scheduled, Passed or Failed shows a grey "Rescheduled" chip.
        when {
            data.status.equals("Scheduled", true) ->
                AppUtils.styleTextViewWithBackground(status, "Scheduled", "context", R.color.colorYellow, R.drawable.chip_yellow)
            data.status.equals("Passed", true) ->
                AppUtils.styleTextViewWithBackground(status, "Passed", "context", R.color.colorGreen, R.drawable.chip_green)
            data.status.equals("Failed", true) ->
                AppUtils.styleTextViewWithBackground(status, "Failed", "context", R.color.colorRed, R.drawable.chip_red)
            else ->
                AppUtils.styleTextViewWithBackground(status, "Rescheduled", "context", R.color.colorGrey, R.drawable.chip_gray)
        }

        // Click Listener
        viewHolder.binding.container.setOnClickListener(
            ResultDetailClickListener(data)
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ResearchResultExamItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ResultViewHolder(binding)
    }
}
