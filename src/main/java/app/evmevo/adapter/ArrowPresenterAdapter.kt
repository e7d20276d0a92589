/*
 * Shows presenters as rows with name and nim, and makes each row open a notes-and-attachment
 * screen for that presenter. The list is read on every count and bind, so replacing it needs a
 * separate adapter refresh; each bind attaches a new PresenterClickListener holding that row's
 * holder and item.
 */
package app.evmevo.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import app.ui.bind.item.TextArrowItemBinding
import cyrivan.itdivision.features.student.milestone.model.Presenter

class ArrowPresenterAdapter() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Starts empty, so the list shows zero rows until a caller assigns presenters.
     */
    var presenters: List<Presenter> = mutableListOf()

    override fun getItemCount(): Int = presenters.size

    inner class ArrowPresenterViewHolder(itemViewBinding: TextArrowItemBinding) : RecyclerView.ViewHolder(itemViewBinding.root) {
        val name: TextView = itemViewBinding.studentName
        val nim: TextView = itemViewBinding.studentNim
        val layout: ConstraintLayout = itemViewBinding.container
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = TextArrowItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ArrowPresenterViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        with(holder as ArrowPresenterViewHolder) {
            val item = presenters[position]
            name.text = item.fullname
            nim.text = item.nim
            layout.setOnClickListener(PresenterClickListener(this, item))

        }
    }
}
