/*
 * Lists presenters in text-with-arrow rows, and tapping a row opens that presenter's notes and
 * attachments. Each bind reads the presenter at that position from `items`, fills name and nim
 * through orDash and attaches a PresenterNotesClickListener that holds the holder and the
 * presenter.
 */
package reviewer.evmevo

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.util.text.orDash
import app.ui.bind.item.TextArrowItemBinding as ItemText2ArrowBinding
import cyrivan.itdivision.features.lecturer.reviewer.model.evmevo.Presenter

class PresenterNotesListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // items
    var items: MutableList<Presenter> = arrayListOf()

    /**
     * The count follows `items`, so callers that change the list must notify the adapter.
     */
    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder builds only PresenterNotesViewHolder.
        with(holder as PresenterNotesViewHolder) {
            val presenter = items[position]
            nameView.text = presenter.fullname.orDash()
            nimView.text = presenter.nim.orDash()
            // A fresh listener on each bind keeps the click tied to the presenter now shown, not
            // to one from this recycled holder's earlier bind.
            layout.setOnClickListener(PresenterNotesClickListener(this, presenter))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return run {
            // The row is inflated detached from the parent, because RecyclerView attaches it
            // itself.
            val binding = ItemText2ArrowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            PresenterNotesViewHolder(binding)
        }
    }

    /**
     * Class view holder
     */
    class PresenterNotesViewHolder(itemViewBinding: ItemText2ArrowBinding) : RecyclerView.ViewHolder(itemViewBinding.root) {
        /**
         * The holder keeps the views the bind writes.
         */
        val layout = itemViewBinding.constraintLayoutItem
        val nameView = itemViewBinding.textViewStudentName
        val nimView = itemViewBinding.textViewStudentNim
    }

}
