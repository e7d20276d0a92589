/*
 * Opens the counselling detail screen when a row is tapped. It starts
 * CounsellingAndConsultationDetailActivity from the row's context and passes the bound model's
 * name as "data_title" and its id as "data_id".
 */
package app.consultation.adapter

import android.content.Intent
import android.view.View
import cyrivan.itdivision.features.student.consultation.model.counselling.CounsellingListModel
import cyrivan.itdivision.features.student.consultation.view.CounsellingAndConsultationDetailActivity

class CounsellingClickListener(val holder: CounsellingAdapter.ItemViewHolder, val model: CounsellingListModel) : View.OnClickListener {
    override fun onClick(view: View) {
        holder.apply {
            context.startActivity(Intent(context, CounsellingAndConsultationDetailActivity::class.java).apply {
                putExtra("data_title", model.name)
                putExtra("data_id", model.id)
            })
        }
    }

}
