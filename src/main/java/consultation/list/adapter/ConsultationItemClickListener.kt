/*
 * Opens CounsellingAndConsultationDetailActivity for one consultation row, passing its name as
 * "data_title" and its id as "data_id". It starts the activity from the context the holder
 * captured when it was created.
 */
package consultation.list.adapter

import android.content.Intent
import android.view.View
import cyrivan.itdivision.features.student.consultation.model.consultation.ConsultationListModel
import cyrivan.itdivision.features.student.consultation.view.CounsellingAndConsultationDetailActivity

class ConsultationItemClickListener(
    private val holder: ConsultationListAdapter.ConsultationViewHolder,
    private val model: ConsultationListModel
) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        Intent(holder.context, CounsellingAndConsultationDetailActivity::class.java).run {
            putExtra("data_title", model.name)
            putExtra("data_id", model.id)
            holder.context.startActivity(this)
        }
    }

}
