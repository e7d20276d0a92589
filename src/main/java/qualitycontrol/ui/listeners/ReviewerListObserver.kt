package qualitycontrol.ui.listeners

import android.view.View
import androidx.lifecycle.Observer
import cyrivan.itdivision.features.lecturer.reviewer.model.qualitycontrol.ListQCModel
import cyrivan.itdivision.features.lecturer.reviewer.view.qualitycontrol.QualityControlActivity

/**
 * Shows the empty-state text when the list is null or empty. Otherwise it replaces the adapter's
 * items with the new list and refreshes the whole RecyclerView.
 */
class ReviewerListObserver(private val activity: QualityControlActivity) : Observer<List<ListQCModel>> {
  override fun onChanged(reviewerList: List<ListQCModel>?) {
    with(activity) {
      // On empty input the adapter keeps its old items, which are only hidden.
      if (reviewerList.isNullOrEmpty()) {
        textViewEmpty.visibility = View.VISIBLE
        recyclerView.visibility = View.GONE
      } else {
        textViewEmpty.visibility = View.GONE
        recyclerView.visibility = View.VISIBLE
        adapter.items.clear()
        adapter.items.addAll(reviewerList)
        adapter.notifyDataSetChanged()
      }

    }
  }
}
