/*
 * Passes a tap to the owning adapter's onItemClick with the model captured at bind time, or does
 * nothing when no callback is set.
 */
package app.advisory.adapter

import android.view.View
import cyrivan.itdivision.features.home.lecturer.model.waitingadvisory.DataAdvisoryModel

class AdvisoryClickListener(
    private val holder: AdvisoryAdapter.AdvisoryViewHolder,
    private val model: DataAdvisoryModel
) : View.OnClickListener {
    override fun onClick(v: View) {
        holder.adapter.onItemClick?.invoke(model)
    }
}
