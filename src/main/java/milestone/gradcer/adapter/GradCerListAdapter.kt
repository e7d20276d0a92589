/*
 * Binds GRADCERListModel entries to exam-style rows with a title, date, start–end time range,
 * location and a colored status chip. Each row opens the detail screen through
 * GradCerItemClickListener. The owner fills the public gradCers list and must notify the adapter
 * after changes.
 */
package milestone.gradcer.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.bind.item.ResearchResultExamItemBinding as ItemResearchResultExamBinding
import app.util.text.AppUtils
import app.util.view.ViewUtils
import cyrivan.itdivision.dissertation.R
import cyrivan.itdivision.features.student.milestone.model.graduation.grad_cer.GRADCERListModel

class GradCerListAdapter : RecyclerView.Adapter<GradCerListAdapter.GradCerViewHolder>() {

    class GradCerViewHolder(val binding: ItemResearchResultExamBinding) :
        RecyclerView.ViewHolder(binding.root)

    @JvmField val gradCers = mutableListOf<GRADCERListModel>()

    override fun getItemCount() = gradCers.count()

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): GradCerViewHolder {
        return GradCerViewHolder(
            ItemResearchResultExamBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: GradCerViewHolder, position: Int) {
        val model = gradCers[position]

        holder.binding.textViewTitle.text = model.title
        holder.binding.textViewDate.text = ViewUtils.formatDate(model.date)
        // The two formatted times are joined with " - " into one range string.
        holder.binding.textViewTime.text = "${ViewUtils.formatTime(model.startTime)} - ${ViewUtils.formatTime(model.endTime)}"
        holder.binding.textViewLocation.text = model.location
        // Status is matched ignoring case, so "DONE" and "done" both get the green chip. Any value
        // that matches none of the three names, including an empty one, falls through to the grey
        // "Rescheduled" chip.
        if (model.status.equals("Scheduled", true))
            AppUtils.styleTextViewWithBackground(holder.binding.status, "Scheduled", "context", R.color.colorYellow, R.drawable.chip_yellow)
        else if (model.status.equals("done", true))
            AppUtils.styleTextViewWithBackground(holder.binding.status, "done", "context", R.color.colorGreen, R.drawable.chip_green)
        else if (model.status.equals("Failed", true))
            AppUtils.styleTextViewWithBackground(holder.binding.status, "Failed", "context", R.color.colorRed, R.drawable.chip_red)
        else
            AppUtils.styleTextViewWithBackground(holder.binding.status, "Rescheduled", "context", R.color.colorGrey, R.drawable.chip_gray)

        // A new listener is set on each bind, so a recycled row opens the model it now shows.
        holder.binding.container.setOnClickListener(GradCerItemClickListener(model))
    }
}
