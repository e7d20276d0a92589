/*
 * Switches between the DRM student list and an empty-state message for each emitted list. A null
 * or empty list hides the recycler and shows textViewEmpty, leaving the adapter's old items
 * untouched. Otherwise the adapter's items are replaced wholesale and the recycler is shown.
 */
package app.reviewer.ui.evmevo

import android.view.View
import androidx.lifecycle.Observer
import cyrivan.itdivision.features.lecturer.reviewer.model.evmevo.EvmevoListStudentDRMModel
import cyrivan.itdivision.features.lecturer.reviewer.view.evmevo.ReviewerEvmevoDRMListActivity

class EvmevoListObserver(
    private val activity: ReviewerEvmevoDRMListActivity
) : Observer<Any> {
    override fun onChanged(t: Any?) {
        (t as List<EvmevoListStudentDRMModel>?).also { data ->
            if (data.isNullOrEmpty()) {
                activity.textViewEmpty.visibility = View.VISIBLE
                activity.recyclerView.visibility = View.GONE
            } else {
                with(activity.adapter) {
                    items.clear()
                    items.addAll(data)
                    notifyDataSetChanged()
                }
                activity.textViewEmpty.visibility = View.GONE
                activity.recyclerView.visibility = View.VISIBLE
            }

        }
    }
}
