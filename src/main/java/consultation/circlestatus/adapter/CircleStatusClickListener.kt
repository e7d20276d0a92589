package consultation.circlestatus.adapter

import android.view.View
import cyrivan.itdivision.features.student.consultation.model.CounsellingAndConsultationModel

class CircleStatusClickListener(
    private val holder: CircleStatusAdapter.CircleStatusViewHolder,
    private val model: CounsellingAndConsultationModel
) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        // The comparison ignores case, like the adapter's styling, so "disabled" in any case
        // suppresses the callback. A null listener also makes the tap a no-op.
        if (!model.status.equals("disabled", true)) {
            holder.adapter.onItemClickListener?.invoke(model.name)
        }
    }

}
