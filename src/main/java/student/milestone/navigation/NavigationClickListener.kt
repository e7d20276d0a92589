/*
 * Routes a tap on a navigation row to a FragmentNavigator call chosen by the row's id. The
 * navigator is reached through the holder's owning adapter, and the holder's context is passed
 * along. Rows whose status is "disabled" ignore the tap.
 */
package student.milestone.navigation

import android.view.View
import app.util.text.toast
import cyrivan.itdivision.features.student.milestone.model.Subs

class NavigationClickListener(
    private val holder: NavigationAdapter.NavigationViewHolder,
    private val subs: Subs
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // Compared ignoring case, like the adapter's styling, so "disabled" in any case blocks the click.
        if (!subs.status.equals("disabled", true)) {
            when (subs.id) {
                "SP-REQ" -> {
                    holder.adapter.navigationHelper.openCamera(holder.context)
                }
                "SP-RES" -> {
                    holder.adapter.navigationHelper.openMap(holder.context)

                }
                "PUB-1" -> {
                    // For PUB-1 the status picks the call: "done" in any case opens search with
                    // the id, and anything else calls restoreState.
                    when {
                        subs.status.equals("done", true) -> {
                            holder.adapter.navigationHelper.openSearch(holder.context, subs.id)
                        }
                        else -> {
                            holder.adapter.navigationHelper.restoreState(holder.context)
                        }
                    }
                }
                "SP-QC" -> {
                   holder.adapter.navigationHelper.clearBackStack(holder.context)

                }
                else -> {
                    // Unknown ids fall through to a toast built from the row name, for example
                    // "Viva not implemented yet".
                    holder.context.toast(subs.name + " not implemented yet", 0).show()
                }
            }

        }
    }
}
