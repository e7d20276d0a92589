/*
 * Shows milestones as rows whose icon and colours follow each milestone's status, and routes row
 * clicks to a FragmentNavigator. Callers push data through updateMilestones, which refills the
 * adapter's own list and redraws everything; getItemCount and onBindViewHolder both read that list
 * together with the emptyState flag. Each bind picks a style into the holder's fields, applies it,
 * then sets a click listener that chooses a navigator call from the milestone's subs, id and
 * status.
 */
package cyrivan.itdivision.features.student.milestone.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import cyrivan.itdivision.dissertation.R
import app.ui.bind.item.CircleStatusItemBinding as ItemCircleStatusBinding
import cyrivan.itdivision.features.student.milestone.model.Milestone
import app.fragments.FragmentNavigator
import com.bumptech.glide.Glide

class MilestoneAdapter(val navigationHelper: FragmentNavigator) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * When true the adapter reports exactly one row, whatever the list holds.
     */
    var emptyState = false
    private val milestones = mutableListOf<Milestone>()

    /**
     * Java callers see this as setMilestones; the elements are copied into the adapter's own list,
     * so later changes to the caller's list are not reflected until the next call.
     */
    @JvmName("setMilestones")
    fun updateMilestones(data: List<Milestone>, title: String?, emptyState: Boolean) {
        this.milestones.clear()
        this.milestones.addAll(data)

        this.emptyState = emptyState
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        // For example, emptyState true with no milestones gives 1 row, which onBindViewHolder then
        // leaves unbound.
        return if (emptyState) 1 else milestones.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val milestoneViewHolder = holder as MilestoneViewHolder
        // Skips positions with no milestone, such as the single emptyState row over an empty list.
        val data = milestones.getOrNull(position) ?: return

        // Status matching here ignores case; "done" and "enabled" share the white background and
        // primary text and differ only in icon, while any other status, null included, gets the
        // grey style.
        when {
            data.status.equals("done", ignoreCase = true) -> {
                milestoneViewHolder.iconRes = R.drawable.ic_done
                milestoneViewHolder.backgroundColor = ContextCompat.getColor(milestoneViewHolder.itemView.context, R.color.colorWhite)
                milestoneViewHolder.textColor = ContextCompat.getColor(milestoneViewHolder.itemView.context, R.color.colorPrimaryText)
            }
            data.status.equals("enabled", ignoreCase = true) -> {
                milestoneViewHolder.iconRes = R.drawable.ic_open
                milestoneViewHolder.backgroundColor = ContextCompat.getColor(milestoneViewHolder.itemView.context, R.color.colorWhite)
                milestoneViewHolder.textColor = ContextCompat.getColor(milestoneViewHolder.itemView.context, R.color.colorPrimaryText)
            }
            else -> {
                milestoneViewHolder.iconRes = R.drawable.ic_close_grey
                milestoneViewHolder.backgroundColor = ContextCompat.getColor(milestoneViewHolder.itemView.context, R.color.colorBoxField)
                milestoneViewHolder.textColor = ContextCompat.getColor(milestoneViewHolder.itemView.context, R.color.colorSecondaryText)
            }
        }
        // All three style values are set on every bind, so a recycled holder never keeps the
        // previous row's look.
        milestoneViewHolder.container.setBackgroundColor(milestoneViewHolder.backgroundColor)
        milestoneViewHolder.title.setTextColor(milestoneViewHolder.textColor)
        Glide.with(milestoneViewHolder.itemView).load(milestoneViewHolder.iconRes).into(milestoneViewHolder.indicator)
        milestoneViewHolder.title.text = data.name

        // data and position are captured at bind time; notifyDataSetChanged in updateMilestones
        // rebinds rows, so the captured values are refreshed.
        milestoneViewHolder.container.setOnClickListener {
            // The "disabled" check ignores case like the styling above; the other status checks
            // in this listener compare with exact case.
            if (!data.status.equals("disabled", ignoreCase = true)) {
                // Any milestone with subs opens through openItemAt, whatever its id.
                if (data.subs != null) {
                    navigationHelper.openItemAt(it.context, data.id, data.name, position)
                } else {
                    // Ids are matched exactly, so a lower-case id falls to the else branch.
                    when (data.id) {
                        "OTLN" -> {
                            // A status of "DONE" gets the done styling but goes to trackScreen
                            // here.
                            if (data.status == "done")
                                navigationHelper.openHelp(it.context, data.name)
                            else navigationHelper.trackScreen(it.context, data.name)
                        }
                        "DS" -> {
                            navigationHelper.openLink(it.context, data.name)
                        }
                        "QUAL" -> {
                            // Both branches make the same openItemAt call, so QUAL opens the same
                            // way whatever its status.
                            if (data.status == "done") {
                                navigationHelper.openItemAt(it.context, data.id, data.name, position)
                            } else {
                                navigationHelper.openItemAt(it.context, data.id, data.name, position)
                            }
                        }
                        "KLQM" -> {
                            navigationHelper.replaceContent(it.context, data.name)
                        }
                        "STB" -> {
                            // These ids trigger no navigator call; the row only passes a fixed
                            // message to y3.a.a.a.
                            y3.a.a.a("STB not implemented")
                        }
                        "SPFK" -> {
                            y3.a.a.a("SPFK not implemented")
                        }
                        "SPSM" -> {
                            navigationHelper.showMessage(it.context, data.name)
                        }
                        "SHP" -> {
                            y3.a.a.a("SHP not implemented")
                        }
                        "STT" -> {
                            y3.a.a.a("STT not implemented")
                        }
                        "SP" -> {
                            y3.a.a.a("SP not implemented")
                        }
                        "WSD" -> {
                            y3.a.a.a("WSD not implemented")
                        }
                        else -> {
                            // Any unlisted id ends here, with the milestone's name placed in the
                            // message.
                            y3.a.a.a("Unknown (${data.name}) its not implemented yet")
                        }
                    }
                }
            } else {
                // Disabled rows, in any letter case, trigger no navigator call.
                y3.a.a.a("Data status \"disabled\" not implemented")
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // There is one view type, so the cast in onBindViewHolder always holds.
        val viewBinding = ItemCircleStatusBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MilestoneViewHolder(viewBinding)
    }

    inner class MilestoneViewHolder(itemViewBinding: ItemCircleStatusBinding) : RecyclerView.ViewHolder(itemViewBinding.root) {
        val container = itemViewBinding.constraintLayoutCircleStatus
        /**
         * Style fields stay 0 until the first bind, then hold the last values chosen for this row.
         */
        var iconRes = 0
        var backgroundColor = 0
        var textColor = 0
        val indicator = itemViewBinding.imageViewIndicatorCircleStatus
        val title = itemViewBinding.textViewTitleCircleStatus

    }
}
