/*
 * Passes a tap on a full-list consultation row to the adapter's onItemClick with the model bound
 * to that row, or does nothing when no callback is set.
 */
package app.consultation.adapter2

import android.view.View
import cyrivan.itdivision.features.home.lecturer.model.waitingconsultation.DataConsultationModel

class ConsultationFullClickListener(
    private val holder: ConsultationFullAdapter.ConsultationFullViewHolder,
    private val model: DataConsultationModel
) : View.OnClickListener {
    override fun onClick(v: View) {
        holder.adapter.onItemClick?.invoke(model)
    }
}
