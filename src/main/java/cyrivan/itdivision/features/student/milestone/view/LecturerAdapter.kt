/*
 * Renders lecturers as clickable name rows in a RecyclerView and hands the tapped lecturer to the
 * callback given at construction. The caller fills displayedLecturers, which is the list that the
 * item count and binding both read; each row's click listener captures the model that was bound to
 * it.
 */
package cyrivan.itdivision.features.student.milestone.view

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.ui.bind.item.ItemLecturerNameBinding
import cyrivan.itdivision.features.student.detail.model.LecturerForStudentModel

class LecturerAdapter(private val clickListener: (LecturerForStudentModel) -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var allLecturers: List<LecturerForStudentModel>? = mutableListOf()
    var displayedLecturers: MutableList<LecturerForStudentModel>? = mutableListOf()

    /**
     * Returns the displayed list's size, or -1 when the list is null; an empty list gives 0.
     */
    override fun getItemCount(): Int = displayedLecturers?.size ?: -1

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever builds LecturerViewHolder.
        val lecturerViewHolder = holder as LecturerViewHolder
        val model = displayedLecturers?.get(position)
        // A null list leaves the row unbound, keeping any text and listener from an earlier bind.
        model?.let {
            lecturerViewHolder.name.text = model.fullname
            // Captures this row's model, so a tap reports the lecturer bound at that moment.
            lecturerViewHolder.container.setOnClickListener { clickListener(model) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int)
            : RecyclerView.ViewHolder = LecturerViewHolder(
        ItemLecturerNameBinding.inflate(LayoutInflater.from(
                parent.context), parent, false)
    )

    inner class LecturerViewHolder(lecturerItemBinder: ItemLecturerNameBinding) : RecyclerView.ViewHolder(lecturerItemBinder.root) {
        val name: TextView = lecturerItemBinder.textViewLecturerName
        val container: ConstraintLayout = lecturerItemBinder.constraintLayoutItem
    }
}
