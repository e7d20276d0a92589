/*
 * On click, starts PELSATOAddActivity and then finishes the detail activity, so pressing back from
 * the add screen does not return to this detail screen.
 */
package pelsato.listeners

import android.content.Intent
import android.view.View
import cyrivan.itdivision.features.student.milestone.view.cyrira2.stb_req.PELSATOAddActivity
import cyrivan.itdivision.features.student.milestone.view.cyrira2.stb_req.PELSATODetailActivity

class DetailToAddListener(
    private val activity: PELSATODetailActivity
) : View.OnClickListener {

    override fun onClick(view: View) {
        activity.startActivity(Intent(activity, PELSATOAddActivity::class.java))
        activity.finish()
    }
}
