/*
 * Mirrors a loading flag onto the activity's skeleton list, showing the placeholder while true and
 * hiding it when false.
 */
package qualitycontrol.ui.listeners

import androidx.lifecycle.Observer
import cyrivan.itdivision.features.lecturer.reviewer.view.qualitycontrol.QualityControlActivity

class LoadingStateObserver(private val activity: QualityControlActivity) : Observer<Boolean> {
  override fun onChanged(loading: Boolean) {
    with(activity) {
      if (loading) {
        skeletonRecyclerView.show()
      } else {
        skeletonRecyclerView.hide()
      }
    }
  }
}
