/*
 * On click, opens PELSATOAddActivity on top of the list; unlike the detail screen's listener, this
 * one does not finish the list activity.
 */
package pelsato.listeners

import android.content.Intent
import android.view.View
import cyrivan.itdivision.features.student.milestone.view.cyrira2.stb_req.PELSATOAddActivity
import cyrivan.itdivision.features.student.milestone.view.cyrira2.stb_req.PELSATOListActivity

class ListToAddListener(
    private val activity: PELSATOListActivity
) : View.OnClickListener {

    override fun onClick(view: View) {
        activity.startActivity(Intent(activity, PELSATOAddActivity::class.java))
    }
}
