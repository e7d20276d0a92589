/*
 * Calls skeleton.b() on the draft outline detail screen when the observed loading flag is true,
 * and does nothing for false.
 */
package app.milestone.draftoutline.observer

import androidx.lifecycle.Observer
import cyrivan.itdivision.features.student.milestone.view.outline.draftoutline.DraftOutlineDetailActivity

class DraftOutlineDetailLoadingObserver<T>(private val activity: DraftOutlineDetailActivity) : Observer<T> {
    override fun onChanged(isLoading: T) {
        if (isLoading as Boolean) {
            activity.skeleton.b()
        }
    }
}
