/*
 * Decides what a tap on a sub-item row does: rows whose status is disabled do nothing, known ids
 * call a method on the adapter's FragmentNavigator with the row's context, and any other id shows
 * a short toast. Three publication ids branch further on whether the item is done.
 */
package student.milestone.subs

import android.view.View
import android.widget.Toast

import cyrivan.itdivision.features.student.milestone.model.Subs

/**
 * Routes a tap by item id. Status checks here ignore letter case.
 */
class SubsClickListener(private val holder: SubsAdapter.SubsViewHolder?, private val subs: Subs?) :
    View.OnClickListener {
    override fun onClick(view: View) {
        // Only the status "disabled" stops the tap; a status the adapter greys out for another
        // reason, such as an unknown word, still reaches the id switch.
        if ("disabled".equals(subs!!.status, ignoreCase = true)) return
        // Ids compare exactly with case mattering, so "stt-qc" falls through to the toast.
        when (subs.id) {
            "STT-QC" -> holder!!.adapter!!.navigationHelper.openCart(holder.context)
            "STT-REQ" -> holder!!.adapter!!.navigationHelper.refreshHome(holder.context)
            "STT-RES" -> holder!!.adapter!!.navigationHelper.reloadScreen(holder.context)
            "PUB-1" ->
                if ("done".equals(subs.status, ignoreCase = true)) {
                    // Done items pass their own id, so openSearch can tell "PUB-1" from the other
                    // two.
                    holder!!.adapter!!.navigationHelper.openSearch(
                        holder.context,
                        subs.id
                    )
                } else {
                    holder!!.adapter!!.navigationHelper.restoreState(
                        holder.context
                    )
                }
            "PUB-2" ->
                if ("done".equals(subs.status, ignoreCase = true)) {
                    holder!!.adapter!!.navigationHelper.openSearch(
                        holder.context,
                        subs.id
                    )
                } else {
                    holder!!.adapter!!.navigationHelper.restoreState(
                        holder.context
                    )
                }
            "PUB-3" ->
                if ("done".equals(subs.status, ignoreCase = true)) {
                    holder!!.adapter!!.navigationHelper.openSearch(
                        holder.context,
                        subs.id
                    )
                } else {
                    holder!!.adapter!!.navigationHelper.restoreState(
                        holder.context
                    )
                }
            else -> Toast.makeText(
                holder!!.context,
                subs.name + " not implemented yet",
                Toast.LENGTH_SHORT
            ).show()
        }
    }
}
