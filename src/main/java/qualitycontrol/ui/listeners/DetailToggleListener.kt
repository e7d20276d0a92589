/*
 * Acts as a back toggle for the detail screen: while reviewer details are shown it returns to the
 * lecturer list, otherwise it closes the activity.
 */
package qualitycontrol.ui.listeners

import android.view.View
import cyrivan.itdivision.features.lecturer.reviewer.view.qualitycontrol.QualityControlDetailActivity

class DetailToggleListener(private val detailActivity: QualityControlDetailActivity) :
  View.OnClickListener {
  override fun onClick(v: View?) {
    with(detailActivity) {
      if (isDetailOpen) {
        isDetailOpen = false
        constraintLayoutListLecturer.visibility = View.VISIBLE
        constraintLayoutDetailInformation.visibility = View.GONE
      } else {
        finish()
      }
    }
  }
}
