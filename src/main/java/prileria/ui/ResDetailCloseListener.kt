/*
 * Click handler that finishes the detail activity it holds, closing that screen.
 */
package prileria.ui

import android.view.View
import cyrivan.itdivision.features.student.milestone.view.researchresultexam.shp_res.PRILERIADetailActivity

class ResDetailCloseListener(private val activity: PRILERIADetailActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        activity.finish()
    }
}
