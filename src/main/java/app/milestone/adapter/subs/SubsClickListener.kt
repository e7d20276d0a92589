/*
 * Turns a tap on a Subs row into navigation. Rows whose status is not disabled are dispatched on
 * their id to a FragmentNavigator call, found through the holder's adapter and given the holder's
 * context.
 */
package app.milestone.adapter.subs

import android.widget.Toast
import android.view.View
import cyrivan.itdivision.features.student.milestone.model.Subs

class SubsClickListener constructor(
    private val holder: SubsAdapter.SubsViewHolder,
    private val subs: Subs

) : View.OnClickListener {

    override fun onClick(v: View?) {

        // Only a "disabled" status, in any case, makes the row ignore taps. Any other value,
        // including unknown statuses, goes on to the id dispatch.
        if(!subs.status.equals("disabled", true)){

            // Ids must match exactly, case included, and an unlisted id shows a not implemented
            // toast naming the step.
            when(subs.id){
                "SHP-REQ" -> { holder.adapter.navigationHelper.showLoading(holder.context) }
                "SHP-RES" -> { holder.adapter.navigationHelper.openHome(holder.context) }
                "PUB-2" -> {
                    // PUB-2 opens search with its id only once it is done. Enabled or any other
                    // status that is not disabled goes to restoreState.
                    if(subs.status.equals("done", true)){
                        holder.adapter.navigationHelper.openSearch(holder.context, subs.id)
                    }else{
                        holder.adapter.navigationHelper.restoreState(holder.context)
                    }
                }
                "SHP-QC" -> { holder.adapter.navigationHelper.openSettings(holder.context) }
                else -> { Toast.makeText(
                    holder.context,
                    "${subs.name} not implemented yet",
                    0
                ).show() }
            }

        }
    }
}
