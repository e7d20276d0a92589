/*
 * RecyclerView adapter for student progress rows. setItems replaces the whole list and redraws
 * every row. Each bind fills the name, ID number, milestone and last-activity date, then styles
 * two chips from the model. Row clicks go to an optional callback.
 */
package app.lecturer.status.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.ui.bind.item.ItemStudentStatusBinding
import app.util.text.toDisplayDate
import app.util.text.toSafeText
import cyrivan.itdivision.dissertation.R
import cyrivan.itdivision.features.lecturer.common.model.StudentStatusModel
import java.util.Locale

class StudentStatusAdapter : RecyclerView.Adapter<StudentStatusAdapter.StatusViewHolder>() {

    /**
     * Callers who edit this list directly must notify the adapter themselves; setItems does that
     * for them.
     */
    val items = mutableListOf<StudentStatusModel>()

    var onItemClickListener: ((StudentStatusModel) -> Unit)? = null

    /**
     * The elements are copied into items, so later changes to the caller's list do not reach the
     * adapter. notifyDataSetChanged rebinds every row, including unchanged ones.
     */
    fun setItems(newItem: List<StudentStatusModel>) {
        items.clear()
        items.addAll(newItem)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StatusViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_student_status, parent, false)
        val binding = ItemStudentStatusBinding.bind(view)
        return StatusViewHolder(binding)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: StatusViewHolder, position: Int) {
        val model = items[position]
        holder.itemLectureStatusBinding.apply {
            textViewName.text = model.fullname.toSafeText()
            textViewNip.text = model.nim.toSafeText()
            textViewLabelOutline.text = model.currentMilestone.name.toSafeText()
            textViewLastActivity.text = model.lastActivity.toSafeText().toDisplayDate()

            textViewUserType.apply {
                text = model.acadOrg
                // The match ignores case under the device locale, so "DRM" and "drm" both get the
                // orange chip. Any other value, including empty, gets the blue chip.
                if (model.acadOrg.lowercase(Locale.getDefault()) == "drm") {
                    setBackgroundResource(R.drawable.chip_orange)
                    setTextColor(ContextCompat.getColor(context, R.color.colorOrange))
                } else {
                    setBackgroundResource(R.drawable.chip_blue)
                    setTextColor(ContextCompat.getColor(context, R.color.colorPrimary))
                }
            }

            // Both branches set the text, background and color, because a recycled row would
            // otherwise keep the previous student's chip styling.
            textViewStatus.apply {
                if (model.isOnTime) {
                    setText(R.string.mentor_label_on_time)
                    setBackgroundResource(R.drawable.chip_green)
                    setTextColor(ContextCompat.getColor(context, R.color.colorGreen))
                } else {
                    setText(R.string.mentor_label_late)
                    setBackgroundResource(R.drawable.chip_yellow)
                    setTextColor(ContextCompat.getColor(context, R.color.colorYellow))
                }
            }

            // The listener is read at click time, so one assigned after binding still gets clicks.
            // When none is set, the click is ignored.
            constraintLayoutItem.setOnClickListener {
                onItemClickListener?.invoke(model)
            }
        }
    }

    inner class StatusViewHolder(val itemLectureStatusBinding: ItemStudentStatusBinding) :
        RecyclerView.ViewHolder(itemLectureStatusBinding.root)
}
