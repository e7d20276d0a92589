/*
 * Opens the outline screen that fits the tapped row, passing the row name as the "data_type"
 * extra. Rows named "Draft Outline", ignoring case, go to the draft detail or add screen. Every
 * other name is treated as the final outline and goes to its detail or add screen. Adding a final
 * outline also depends on the owning adapter's status, which is read through the holder when the
 * tap happens.
 */
package student.milestone.outline.status

import android.content.Intent
import android.view.View
import app.util.text.toast
import cyrivan.itdivision.features.student.milestone.model.Subs
import cyrivan.itdivision.features.student.milestone.view.outline.draftoutline.AddDraftOutlineActivity
import cyrivan.itdivision.features.student.milestone.view.outline.draftoutline.DraftOutlineDetailActivity
import cyrivan.itdivision.features.student.milestone.view.outline.finaloutline.AddFinalOutlineActivity
import cyrivan.itdivision.features.student.milestone.view.outline.finaloutline.FinalOutlineDetailActivity

class SubsStatusClickListener(
    private val holder: SubsStatusAdapter.SubsStatusViewHolder,
    private val subs: Subs
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when {
            subs.name.equals("Draft Outline", true) -> {
                // Status is matched exactly here, unlike the adapter's case-insensitive styling,
                // so only lower-case "done" and "enabled" do anything. "disabled" or any other
                // value leaves the tap silent.
                when (subs.status) {
                    "done" -> {
                        holder.context.apply {
                            startActivity(
                                Intent(this, DraftOutlineDetailActivity::class.java).apply {
                                    // The extra holds the row name exactly as stored, so a row
                                    // named "draft outline" sends that exact text rather than
                                    // "Draft Outline".
                                    putExtra("data_type", subs.name)
                                })
                        }
                    }
                    "enabled" -> {
                        holder.context.apply {
                            startActivity(
                                Intent(this, AddDraftOutlineActivity::class.java).apply {
                                    putExtra("data_type", subs.name)
                                })
                        }
                    }
                }
            }
            else -> {
                when (subs.status) {
                    "done" -> {
                        holder.context.apply {
                            startActivity(
                                Intent(this, FinalOutlineDetailActivity::class.java).apply {
                                    putExtra("data_type", subs.name)
                                })
                        }
                    }
                    "enabled" -> {
                        // The final outline can only be added once the draft outline is done
                        when (holder.adapter.status) {
                            "done" -> {
                                holder.context.apply {
                                    startActivity(
                                        Intent(this, AddFinalOutlineActivity::class.java).apply {
                                            putExtra("data_type", subs.name)
                                        })
                                }
                            }
                            else -> {
                                // Reached when the row itself is "enabled" but the adapter status
                                // is anything other than exactly "done", including its default
                                // "disabled".
                                holder.context.run {
                                    this.toast("You need to submit draft outline first !", 0).show()
                                }
                            }
                        }
                    }
                }

            }
        }

    }
}
