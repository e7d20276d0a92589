/*
 * Calls skeleton.b() on the final outline detail screen when the observed loading flag is true,
 * and ignores false.
 */
package app.milestone.outline.listeners

import androidx.lifecycle.Observer
import cyrivan.itdivision.features.student.milestone.view.outline.finaloutline.FinalOutlineDetailActivity

class DetailLoadingObserver<T>(private val activity: FinalOutlineDetailActivity) : Observer<T> {
    override fun onChanged(isLoading: T) {
        if (isLoading as Boolean) {
            activity.skeleton.b()
        }
    }

}
