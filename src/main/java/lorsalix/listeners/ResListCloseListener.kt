/*
 * Finishes the LORSALIXListActivity it was built with whenever the view it is attached to is
 * clicked.
 */
package lorsalix.listeners

import android.view.View
import cyrivan.itdivision.features.student.milestone.view.cyrira2.stb_res.LORSALIXListActivity

class ResListCloseListener(
    private val activity: LORSALIXListActivity
) : View.OnClickListener {

    override fun onClick(view: View) {
        activity.finish()
    }
}
