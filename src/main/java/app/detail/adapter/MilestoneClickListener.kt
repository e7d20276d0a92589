/*
 * Decides what happens when a milestone row's detail button is tapped, calling navigation methods
 * on the adapter's navigationHelper. A milestone with non-null subs always goes to openItemAt.
 * Otherwise the choice depends on the milestone id, and for OTLN also on its status.
 */
package app.detail.adapter

import android.view.View
import cyrivan.itdivision.features.student.detail.model.MilestoneTrackingListModel

class MilestoneClickListener(private val holder: MilestoneAdapter.MilestoneViewHolder, private val milestone: MilestoneTrackingListModel, private val position: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when {
            // subs is checked before id, so any milestone with sub-items opens through openItemAt
            // whatever its id; position is the one captured when the row was bound.
            milestone.subs != null -> holder.adapter.navigationHelper.openItemAt(view.context, milestone.id, milestone.name, position)
            else -> when (milestone.id) {
                "DS" -> holder.adapter.navigationHelper.openLink(view.context, milestone.name)
                "SP" -> y3.a.a.a("SP not implemented")
                "SHP" -> y3.a.a.a("SHP not implemented")
                "STB" -> y3.a.a.a("STB not implemented")
                "STT" -> y3.a.a.a("STT not implemented")
                "WSD" -> y3.a.a.a("WSD not implemented")
                "KLQM" -> holder.adapter.navigationHelper.replaceContent(view.context, milestone.name)
                "OTLN" -> if (milestone.status == "done") {
                    // For OTLN, only the status "done" leads to openHelp; every other status goes
                    // to trackScreen.
                    holder.adapter.navigationHelper.openHelp(view.context, milestone.name)
                } else {
                    holder.adapter.navigationHelper.trackScreen(view.context, milestone.name)
                }
                "QUAL" -> holder.adapter.navigationHelper.openItemAt(view.context, milestone.id, milestone.name, position)
                "SPFK" -> y3.a.a.a("SPFK not implemented")
                "SPSM" -> holder.adapter.navigationHelper.showMessage(view.context, milestone.name)
                else -> y3.a.a.a("Unknown (${milestone.name}) its not implemented yet")
            }
        }
    }
}
