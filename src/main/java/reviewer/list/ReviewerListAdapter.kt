/*
 * Lists reviewer menu entries by title and shows a badge on entries that have not been read. Each
 * row's click goes to ReviewerItemClickListener, which picks the target screen from the title.
 * `items` is a fixed val list, so callers fill it in place and then notify the adapter.
 */
package reviewer.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.bind.item.ItemTextArrowBinding
import cyrivan.itdivision.features.lecturer.reviewer.model.ReviewerModel

class ReviewerListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // items
    val items = mutableListOf<ReviewerModel>()

    /**
     * The count follows `items`, which callers change in place.
     */
    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        with(holder as ReviewerViewHolder) {
            val model = items[position]
            // Visibility is set both ways on every bind, so a recycled row never keeps a badge
            // from its previous model: hasRead true hides the badge and false shows it.
            badgeView.visibility = if (model.hasRead) View.GONE else View.VISIBLE
            titleView.text = model.title
            // The listener gets this holder for its context and the model for the title and the
            // DRM-lecturer check.
            layout.setOnClickListener(ReviewerItemClickListener(this, model))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return run {
            val binding = ItemTextArrowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            ReviewerViewHolder(binding)
        }
    }

    /**
     * Class view holder
     */
    class ReviewerViewHolder(itemViewBinding: ItemTextArrowBinding) : RecyclerView.ViewHolder(itemViewBinding.root) {
        val layout = itemViewBinding.constraintLayoutItem
        val titleView = itemViewBinding.textViewTitle
        val badgeView = itemViewBinding.imageViewBadge
        /**
         * The row's context, which ReviewerItemClickListener uses to start activities.
         */
        val context = itemViewBinding.root.context
    }

}
