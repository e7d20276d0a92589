/*
 * Click handler that finishes the list activity it holds, closing that screen.
 */
package prileria.ui

import android.view.View
import cyrivan.itdivision.features.student.milestone.view.researchresultexam.shp_res.PRILERIAListActivity

class ResListCloseListener(private val activity: PRILERIAListActivity) : View.OnClickListener{
    override fun onClick(v: View?) {
        activity.finish()
    }
}
