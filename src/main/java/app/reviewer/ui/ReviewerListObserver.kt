/*
 * Copies each emitted reviewer list into the fragment's adapter and redraws the whole list.
 */
package app.reviewer.ui

import androidx.lifecycle.Observer
import cyrivan.itdivision.features.lecturer.reviewer.model.ReviewerModel
import cyrivan.itdivision.features.lecturer.reviewer.view.ReviewerFragment

class ReviewerListObserver(
    private val fragment: ReviewerFragment
): Observer<Any> {
    override fun onChanged(t: Any?) {
        (t as List<ReviewerModel>).let { t ->
            with(fragment.adapter){
                // Clearing first makes the adapter hold exactly the latest emission, with nothing
                // kept from earlier ones.
                items.clear()
                items.addAll(t)
                notifyDataSetChanged()
            }
        }
    }

}
