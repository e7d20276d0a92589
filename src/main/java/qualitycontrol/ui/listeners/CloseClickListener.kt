package qualitycontrol.ui.listeners

import android.view.View
import cyrivan.itdivision.features.lecturer.reviewer.view.qualitycontrol.QualityControlActivity

/**
 * [View.OnClickListener] used by the [QualityControlActivity] for a simple close click
 */
class CloseClickListener(private val activity: QualityControlActivity) : View.OnClickListener {
  /**
   * Closes the screen by finishing the activity; nothing else runs on click.
   */
  override fun onClick(v: View?) = activity.finish()
}
