/*
 * Passes a tap on a consultation row to the owning adapter's onItemClick with the model captured
 * at bind, or does nothing when no callback is set.
 */
package app.consultation.adapter2

import android.view.View
import cyrivan.itdivision.features.home.lecturer.model.waitingconsultation.DataConsultationModel

class ConsultationClickListener(
    private val holder: ConsultationAdapter.ConsultationViewHolder,
    private val model: DataConsultationModel
) : View.OnClickListener {
    override fun onClick(v: View) {
        holder.adapter.onItemClick?.invoke(model)
    }
}
