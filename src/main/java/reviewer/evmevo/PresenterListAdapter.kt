/*
 * Shows presenters as read-only student rows. Each bind takes the presenter at that position from
 * `items`, writes name and nim through orDash and turns off clicking on the row layout. It uses
 * the same row binding as the participant list but attaches no listener.
 */
package reviewer.evmevo

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.util.text.orDash
import app.ui.bind.item.StudentListItemBinding as ItemListStudentBinding
import cyrivan.itdivision.features.lecturer.reviewer.model.evmevo.Presenter

class PresenterListAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // items
    var items: MutableList<Presenter> = arrayListOf()

    /**
     * The count follows `items`, so callers that change the list must notify the adapter.
     */
    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder builds only PresenterViewHolder.
        with(holder as PresenterViewHolder) {
            val presenter = items[position]
            nameView.text = presenter.fullname.orDash()
            nimView.text = presenter.nim.orDash()
            // No listener is ever set on these rows; a later setOnClickListener call would make
            // the row clickable again.
            layout.isClickable = false
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return run {
            // The row is inflated without attaching, because RecyclerView adds it to the parent.
            val binding = ItemListStudentBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            PresenterViewHolder(binding)
        }
    }

    /**
     * Class view holder
     */
    class PresenterViewHolder(itemViewBinding: ItemListStudentBinding) : RecyclerView.ViewHolder(itemViewBinding.root) {
        /**
         * The holder keeps the three views that the bind writes, so binding needs no lookups.
         */
        val layout = itemViewBinding.constraintLayoutItem
        val nameView = itemViewBinding.textViewStudentName
        val nimView = itemViewBinding.textViewStudentNim
    }

}
