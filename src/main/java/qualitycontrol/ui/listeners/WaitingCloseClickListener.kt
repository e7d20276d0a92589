/*
 * Closes the waiting-detail activity on any click on the view this listener is attached to.
 */
package qualitycontrol.ui.listeners

import android.view.View
import cyrivan.itdivision.features.lecturer.reviewer.view.qualitycontrol.QualityControlWaitingDetailActivity

class WaitingCloseClickListener(private val waitingActivity: QualityControlWaitingDetailActivity) :
  View.OnClickListener {
  override fun onClick(v: View?) = waitingActivity.finish()
}
