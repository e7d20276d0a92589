/*
 * Click handler that finishes the DRM list activity it holds, whatever view was clicked.
 */
package app.reviewer.ui.evmevo

import android.view.View
import cyrivan.itdivision.features.lecturer.reviewer.view.evmevo.ReviewerEvmevoDRMListActivity

class EvmevoFinishListener (
    private val activity: ReviewerEvmevoDRMListActivity
) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.finish()
    }
}
