package app.milestone.subs.adapter

import android.content.Intent
import android.view.View
import app.util.text.AppUtils
import cyrivan.itdivision.features.student.milestone.model.Subs
import cyrivan.itdivision.features.student.milestone.view.evmevo.EvmevoStudentListActivity
import cyrivan.itdivision.features.student.milestone.view.spfandcolloquium.spf.SPFListActivity

/**
 * An "spf" id opens the SPF list. Any other id opens the evmevo student list with the sub's
 * name as the "type" extra.
 */
class SubsClickListener(
    val holder: SubsAdapter.ViewHolder,
    val subs: Subs
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // This compare ignores case, like the adapter's styling. Only the status "disabled" blocks
        // the tap, so null still navigates.
        if (!subs.status.equals("disabled", true)) {
            // The id compare ignores case.
            if (subs.id.equals("spf", true)) {
                holder.context.let { context ->
                    context.startActivity(Intent(context, SPFListActivity::class.java))
                }
            } else {
                holder.context.let { context ->
                    val intent = AppUtils.createIntent(context, "context", context, EvmevoStudentListActivity::class.java)
                    intent.putExtra("type", subs.name)
                    context.startActivity(intent)
                }
            }
        }
    }
}
