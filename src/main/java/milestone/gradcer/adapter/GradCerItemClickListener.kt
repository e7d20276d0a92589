/*
 * Opens GRADCERDetailActivity for one graduation certificate and passes its id under the extra key
 * "dataID", which the detail screen must read with that same key.
 */
package milestone.gradcer.adapter

import android.content.Intent
import android.view.View
import cyrivan.itdivision.features.student.milestone.model.graduation.grad_cer.GRADCERListModel
import cyrivan.itdivision.features.student.milestone.view.graduation.grad_cer.GRADCERDetailActivity

class GradCerItemClickListener(private val model: GRADCERListModel) : View.OnClickListener {
    override fun onClick(it: View) {
        it.context.apply {
            val intent = Intent(it.context, GRADCERDetailActivity::class.java)
            intent.putExtra("dataID", model.id)
            startActivity(intent)
        }
    }
}
