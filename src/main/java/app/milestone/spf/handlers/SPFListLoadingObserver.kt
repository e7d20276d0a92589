/*
 * Reacts to a Boolean flag: true hides progressView and calls b() on skeletonLoader, while false
 * does nothing, so nothing here undoes an earlier true.
 */
package app.milestone.spf.handlers

import androidx.lifecycle.Observer
import app.util.text.setGone
import cyrivan.itdivision.features.student.milestone.view.spfandcolloquium.spf.SPFListActivity

class SPFListLoadingObserver<T>(private val activity: SPFListActivity) : Observer<T> {
    override fun onChanged(t: T) {
        if (t as Boolean) {
            activity.progressView.setGone()
            activity.skeletonLoader.b()
        }
    }
}
