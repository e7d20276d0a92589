/*
 * Routes a tap on a graduation step row. Disabled steps do nothing, two known step ids open their
 * list screens, and any other id shows a short toast. Activities are started from the context
 * saved on the SubsViewHolder.
 */
package app.milestone.adapter.graduation

import android.widget.Toast
import android.content.Intent
import android.view.View
import cyrivan.itdivision.features.student.milestone.model.Subs
import cyrivan.itdivision.features.student.milestone.view.graduation.grad_cer.GRADCERListActivity
import cyrivan.itdivision.features.student.milestone.view.graduation.grad_req.PELBEDEXListActivity

class SubsClickListener(private val holder: SubsAdapter.SubsViewHolder, private val subs: Subs) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        // This check ignores case, so "Disabled" is ignored too. Any other status
        // reaches the id checks below.
        if (subs.status.equals("disabled", true)) return
        // Ids are compared ignoring case, so "wsd-req" also opens PELBEDEXListActivity.
        if (subs.id.equals("WSD-CRM", true)) {
            holder.context.startActivity(Intent(holder.context, GRADCERListActivity::class.java))
        } else if (subs.id.equals("WSD-REQ", true)) {
            holder.context.startActivity(Intent(holder.context, PELBEDEXListActivity::class.java))
        } else {
            // The duration 0 is the value of Toast.LENGTH_SHORT.
            Toast.makeText(holder.context, "Not implemented yet", 0).show()
        }
    }
}
