/*
 * Lists SHP QC entries with a title, the first reviewer's name and code, and a status chip, and
 * opens the entry's detail screen on tap. Each bind picks the chip text, drawable and color from
 * the status into holder fields, then applies them to the status view. SHPQCClickListener starts
 * the detail activity from the holder's context.
 */
package app.milestone.adapter.reviewer

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.ui.bind.item.SpQcItemBinding as ItemListSpQcBinding
import app.util.text.AppUtils
import app.util.view.ViewUtils
import cyrivan.itdivision.dissertation.R
import cyrivan.itdivision.features.student.milestone.model.researchresultexam.shp_qc.SHPQCListModel
import android.content.Context

class SHPQCAdapter constructor(

) : RecyclerView.Adapter<SHPQCAdapter.SHPQCViewHolder>() {

    /**
     * The list is replaced as a whole rather than edited, and after assigning it the caller has to
     * notify the adapter for rows to change.
     */
    var items: List<SHPQCListModel> = arrayListOf()

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: SHPQCViewHolder, position: Int) {

        val model: SHPQCListModel = items[position]

        // Status matching ignores case, Rejected is shown as Need Revised, and anything else,
        // including an unlisted status, shows Waiting in yellow.
        when {
            model.status.equals("Passed", ignoreCase = true) -> {
                holder.statusText = "Passed"
                holder.backgroundRes = R.drawable.chip_green
                holder.statusColor = ContextCompat.getColor(holder.itemView.context, R.color.colorGreen)
            }
            model.status.equals("Rejected", ignoreCase = true) -> {
                holder.statusText = "Need Revised"
                holder.backgroundRes = R.drawable.chip_red
                holder.statusColor = ContextCompat.getColor(holder.itemView.context, R.color.colorRed)
            }
            model.status.equals("Rescheduled", ignoreCase = true) -> {
                holder.statusText = "Rescheduled"
                holder.backgroundRes = R.drawable.chip_gray
                holder.statusColor = ContextCompat.getColor(holder.itemView.context, R.color.colorGrey)
            }
            else -> {
                holder.statusText = "Waiting"
                holder.backgroundRes = R.drawable.chip_yellow
                holder.statusColor = ContextCompat.getColor(holder.itemView.context, R.color.colorYellow)
            }
        }

        // These are applied after the when, so every row gets all three values of the branch just
        // taken and no chip keeps a recycled row's color.
        holder.statusView.text = holder.statusText
        holder.statusView.setBackgroundResource(holder.backgroundRes)
        holder.statusView.setTextColor(holder.statusColor)

        // Only the first reviewer is shown. getOrNull returns null for an empty list, and the safe
        // calls give null when reviewers or lecturer is missing, so both values reach textOrDash
        // as null.
        val firstName: String = ViewUtils.textOrDash(model.reviewers?.getOrNull(0)?.lecturer?.fullname)
        val reviewerCode: String = ViewUtils.textOrDash(model.reviewers?.getOrNull(0)?.lecturer?.lecturerCode)

        holder.titleView.text = model.title
        holder.lecturerNameView.text = "$firstName - $reviewerCode"
        holder.container.setOnClickListener(
            SHPQCClickListener(holder = holder, model = model)
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SHPQCViewHolder {
        return SHPQCViewHolder(
            ItemListSpQcBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    inner class SHPQCViewHolder(binding: ItemListSpQcBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * SHPQCClickListener uses this context to start the detail activity.
         */
        val context: Context = binding.root.context
        /**
         * These three start values are overwritten in every bind before the status view reads
         * them.
         */
        var statusText: String = "status"
        var backgroundRes: Int = 0
        var statusColor: Int = 0
        val container: ConstraintLayout = binding.constraintLayoutItem
        val titleView: TextView = binding.textViewTitle
        val lecturerNameView: TextView = binding.textViewLecturerName
        val statusView: TextView = binding.textViewStatus
    }

}
