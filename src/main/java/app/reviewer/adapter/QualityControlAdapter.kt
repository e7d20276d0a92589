/*
 * Lists quality-control entries, each row showing a coloured status chip, the student's name, a
 * title and an academic organisation. onCreateViewHolder inflates the row binding, and
 * onBindViewHolder passes the ListQCModel at that position to QualityControlViewHolder.bind. That
 * method styles the chip and attaches a QcItemClickListener, which opens the matching detail
 * screen.
 */
package app.reviewer.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import cyrivan.itdivision.dissertation.R
import cyrivan.itdivision.features.lecturer.reviewer.model.qualitycontrol.ListQCModel
import app.ui.bind.item.ItemListQualityControlBinding
import app.util.view.ViewUtils

class QualityControlAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Filled by the owner. Changes need a notify call from the caller before the rows update.
     */
    val items: MutableList<ListQCModel> = mutableListOf()



    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as QualityControlViewHolder).bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val context: Context = parent.context
        val inflater: LayoutInflater = LayoutInflater.from(context)
        val qualityControlBinding = ItemListQualityControlBinding.inflate(inflater, parent, false)

        return QualityControlViewHolder(qualityControlBinding)
    }

    // set bind() for each data and event OnCLick
    inner class QualityControlViewHolder(itemViewBinding: ItemListQualityControlBinding) :
        RecyclerView.ViewHolder(itemViewBinding.root) {
        /**
         * Views are read once from the binding when the holder is made, then reused on every bind
         * of a recycled row.
         */
        val container = itemViewBinding.constraintLayoutItem
        val nameView = itemViewBinding.textViewTitleItem
        val subtitleView = itemViewBinding.textViewSubtitleItem
        val statusView = itemViewBinding.textViewStatusItem
        val academicView = itemViewBinding.textViewAcademicItem
        /**
         * Context of the row's root view, used by QcItemClickListener to build and start intents.
         */
        val context = itemViewBinding.root.context


        fun bind(item: ListQCModel) {
            val arrayStatus = item.status
            // Checks run in order. 'Passed' must match whole, while 'Waiting' and 'Rescheduled'
            // match only as prefixes, so 'rescheduled_twice' shows Rescheduled. Every other
            // status, including an empty one, shows a red Need Revised chip.
            if (arrayStatus.equals("Passed", ignoreCase = true)) {
                statusView?.let {
                    it.setBackgroundResource(R.drawable.chip_green)
                    it.text = "Passed"
                    it.setTextColor(ContextCompat.getColor(it.context, R.color.colorGreen))
                }
            } else if (arrayStatus.startsWith("Waiting", ignoreCase = true)) {
                statusView?.let {
                    it.setBackgroundResource(R.drawable.chip_yellow)
                    it.text = "Waiting"
                    it.setTextColor(ContextCompat.getColor(it.context, R.color.colorYellow))
                }
            } else if (arrayStatus.startsWith("Rescheduled", ignoreCase = true)) {
                statusView?.let {
                    it.setBackgroundResource(R.drawable.chip_gray)
                    it.text = "Rescheduled"
                    it.setTextColor(ContextCompat.getColor(it.context, R.color.colorGrey))
                }
            } else {
                statusView?.let {
                    it.setBackgroundResource(R.drawable.chip_red)
                    it.text = "Need Revised"
                    it.setTextColor(ContextCompat.getColor(it.context, R.color.colorRed))
                }
            }

            // displaying text view data
            nameView?.text = ViewUtils.toDisplayText(item.student.fullname)
            subtitleView?.text = ViewUtils.toDisplayText(item.title)
            academicView?.text = ViewUtils.toDisplayText(item.acadOrg)

            // Set on every bind, so a recycled row replaces the listener of its previous item and
            // opens the entry now shown.
            container?.setOnClickListener(QcItemClickListener(this, item))
        }
    }
}
