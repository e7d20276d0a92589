/*
 * Closes the graduation certificate detail screen when the attached view is clicked.
 */
package app.milestone.graduation.cer.click

import android.view.View
import cyrivan.itdivision.features.student.milestone.view.graduation.grad_cer.GRADCERDetailActivity

class GradCerDetailFinishListener(private val activity : GRADCERDetailActivity) : View.OnClickListener {
    override fun onClick(p0: View?) {
        activity.finish()
    }
}
