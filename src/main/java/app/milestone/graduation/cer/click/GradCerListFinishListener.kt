/*
 * Closes the graduation certificate list screen when the attached view is clicked.
 */
package app.milestone.graduation.cer.click

import android.view.View
import cyrivan.itdivision.features.student.milestone.view.graduation.grad_cer.GRADCERListActivity

class GradCerListFinishListener(private val activity: GRADCERListActivity) : View.OnClickListener{
    override fun onClick(p0: View?) {
        activity.finish()
    }
}
