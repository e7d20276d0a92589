/*
 * Binds OBRETIXListModel entries to counselling-style rows and opens a detail screen when a row is
 * tapped. The outside code fills the items list, getItemCount reads its size, and onBindViewHolder
 * maps each entry's status to one of three chip styles before filling the title and date. The
 * inner holder keeps the row's views and the last chip style applied to it. Each bind attaches a
 * new OBRETIXItemClickListener holding that holder and the bound item.
 */
package app.student.researchresult.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.ui.bind.item.CounsellingItemBinding as ItemCounsellingBinding
import app.util.text.formatDate
import cyrivan.itdivision.dissertation.R
import cyrivan.itdivision.features.student.milestone.model.researchresultexam.shp_req.OBRETIXListModel

/**
 * Shows each OBRETIXListModel with its title, formatted submitted date and a coloured status chip;
 * tapping a row opens its detail.
 */
class OBRETIXListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * The adapter only reads this list in getItemCount and onBindViewHolder, so changing it does
     * not refresh the rows by itself.
     */
    @JvmField var items = mutableListOf<OBRETIXListModel>()

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) =
        with(holder as OBRETIXListViewHolder) {
            val item = items[position]
            // Status matching ignores case, so "completed" gets the green chip and the label
            // "Completed", "WAITING" gets yellow and "Waiting", and any other value falls to red
            // with the label "Uncompleted".
            val (status, bgRes, textColor) = if (item.status.equals("Completed", true)) {
                // Each branch also overwrites the holder's chipBackground and textColor, so these
                // fields always describe the item bound most recently to this row.
                chipBackground = R.drawable.chip_green
                this.textColor = ContextCompat.getColor(itemView.context, R.color.colorGreen)
                Triple("Completed", chipBackground, this.textColor)
            } else if (item.status.equals("Waiting", true)) {
                chipBackground = R.drawable.chip_yellow
                this.textColor = ContextCompat.getColor(itemView.context, R.color.colorYellow)
                Triple("Waiting", chipBackground, this.textColor)
            } else {
                chipBackground = R.drawable.chip_red
                this.textColor = ContextCompat.getColor(itemView.context, R.color.colorRed)
                Triple("Uncompleted", chipBackground, this.textColor)
            }

            // Background, colour and text are set on every bind because recycled rows keep
            // whatever style the previous item left on them.
            statusText.setBackgroundResource(bgRes)
            statusText.setTextColor(textColor)
            statusText.text = status
            titleText.text = item.title
            submittedDateText.text = item.submittedDate.formatDate()
            // A new listener is attached on each bind so a recycled row opens the item it now
            // shows and not an earlier one.
            itemLayout.setOnClickListener(OBRETIXItemClickListener(this, item))
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return OBRETIXListViewHolder(
            ItemCounsellingBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    /**
     * Being inner, each holder keeps a reference to its adapter; its views are looked up once from
     * the binding and reused on every bind.
     */
    inner class OBRETIXListViewHolder(itemViewBinding: ItemCounsellingBinding) : RecyclerView.ViewHolder(itemViewBinding.root) {
        @DrawableRes
        var chipBackground: Int = 0
        @ColorInt
        var textColor: Int = 0
        val context = itemViewBinding.root.context
        val itemLayout = itemViewBinding.constraintLayoutItemConsultation
        val titleText = itemViewBinding.textViewTitleItemConsultation
        val submittedDateText = itemViewBinding.textViewSubmittedItemConsultation
        val statusText = itemViewBinding.textViewStatusItemConsultation
    }
}
