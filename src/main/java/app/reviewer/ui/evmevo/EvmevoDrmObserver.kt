/*
 * Maps a loading flag onto the DRM list's skeleton: true calls skeletonRecyclerView.b(), false
 * calls c().
 */
package app.reviewer.ui.evmevo

import androidx.lifecycle.Observer
import cyrivan.itdivision.features.lecturer.reviewer.view.evmevo.ReviewerEvmevoDRMListActivity

class EvmevoDrmObserver(
    private val activity: ReviewerEvmevoDRMListActivity
) : Observer<Any> {
    /**
     * A null or non-Boolean value makes the cast throw.
     */
    override fun onChanged(t: Any?) {
        (t as Boolean).also { isLoading ->
            if (isLoading)
                activity.skeletonRecyclerView.b()
            else
                activity.skeletonRecyclerView.c()
        }
    }
}
