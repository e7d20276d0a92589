/*
 * Passes a tap on a full-list advisory row to the adapter's onItemClick with the model bound to
 * that row, if a callback is set.
 */
package app.advisory.adapter

import android.view.View
import cyrivan.itdivision.features.home.lecturer.model.waitingadvisory.DataAdvisoryModel

class AdvisoryFullClickListener(
    private val holder: AdvisoryFullAdapter.AdvisoryFullViewHolder,
    private val model: DataAdvisoryModel
) : View.OnClickListener {
    override fun onClick(v: View) {
        holder.adapter.onItemClick?.invoke(model)
    }
}
