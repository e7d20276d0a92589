/*
 * Finishes the PELSATOAddActivity it was built with whenever the view it is attached to is
 * clicked.
 */
package pelsato.listeners

import android.view.View
import cyrivan.itdivision.features.student.milestone.view.cyrira2.stb_req.PELSATOAddActivity

class CancelAddListener(
    private val activity: PELSATOAddActivity
) : View.OnClickListener {

    override fun onClick(view: View) {
        activity.finish()
    }
}
