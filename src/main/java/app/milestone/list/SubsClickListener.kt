package app.milestone.list

import android.widget.Toast
import android.view.View
import app.milestone.list.SubsAdapter.SubsViewHolder
import cyrivan.itdivision.features.student.milestone.model.Subs

/**
 * Click handler for one milestone sub-item. It routes on the item's id to a call on the owning
 * adapter's navigationHelper.
 */
class SubsClickListener(
    private val viewHolder: SubsViewHolder,
    private val subs: Subs
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // This check ignores case, like the adapter's binding, so a greyed-out "Disabled" row
        // ignores taps too.
        if (subs.status.equals("disabled", true)) return
        // Ids are matched exactly. Any id not listed reaches the else branch, which passes "<name>
        // not implemented yet" to Toast.makeText.
        when {
            subs.id == "STB-REQ" -> {
                viewHolder.adapter.navigationHelper.hideLoading(viewHolder.context)
            }
            subs.id == "STB-QC" -> {
                viewHolder.adapter.navigationHelper.requestLocation(viewHolder.context)
            }
            subs.id == "STB-RES" -> {
                viewHolder.adapter.navigationHelper.closeDrawer(viewHolder.context)
            }
            subs.id == "PUB-1" -> {
                // For the PUB items, openSearch runs only when status is "done", in any case. Any other
                // status calls restoreState instead.
                if (subs.status.equals("done", true))
                    viewHolder.adapter.navigationHelper.openSearch(
                        viewHolder.context,
                        subs.id
                    )
                else
                    viewHolder.adapter.navigationHelper.restoreState(viewHolder.context)
            }
            subs.id == "PUB-2" -> {
                if (subs.status.equals("done", true))
                    viewHolder.adapter.navigationHelper.openSearch(
                        viewHolder.context,
                        subs.id
                    )
                else
                    viewHolder.adapter.navigationHelper.restoreState(viewHolder.context)
            }
            subs.id == "PUB-3" -> {
                if (subs.status.equals("done", true))
                    viewHolder.adapter.navigationHelper.openSearch(
                        viewHolder.context,
                        subs.id
                    )
                else
                    viewHolder.adapter.navigationHelper.restoreState(viewHolder.context)
            }
            else -> Toast.makeText(
                viewHolder.context,
                "${subs.name} not implemented yet",
                0
            ).show()
        }
    }

}
