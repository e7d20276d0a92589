/*
 * Renders presenters in the same read-only row layout the participant list uses: each bind copies
 * full name and nim into the holder's text views and leaves the row without a click action. Unlike
 * ArrowPresenterAdapter, no screen is opened from a row.
 */
package app.evmevo.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import app.ui.bind.item.StudentListItemBinding
import cyrivan.itdivision.features.student.milestone.model.Presenter

class PresenterAdapter() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var presenters: List<Presenter> = mutableListOf()

    override fun getItemCount(): Int = presenters.size

    inner class PresenterViewHolder(itemViewBinding: StudentListItemBinding) : RecyclerView.ViewHolder(itemViewBinding.root) {
        val name: TextView = itemViewBinding.studentName
        val nim: TextView = itemViewBinding.studentNim
        val layout: ConstraintLayout = itemViewBinding.container
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = StudentListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PresenterViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        with(holder as PresenterViewHolder) {
            val item = presenters[position]
            // Set on every bind, so the container stays non-clickable whatever position a recycled
            // holder is reused for.
            layout.isClickable = false
            name.text = item.fullname
            nim.text = item.nim

        }
    }
}
