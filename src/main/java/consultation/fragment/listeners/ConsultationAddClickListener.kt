/*
 * Opens CounsellingAndConsultationAddActivity with the "type" extra set to "Consultation" when
 * tapped; AdvisoryAddClickListener uses the same key with "Advisory".
 */
package consultation.fragment.listeners

import android.content.Intent
import android.view.View
import cyrivan.itdivision.features.student.consultation.view.CounsellingAndConsultationAddActivity
import cyrivan.itdivision.features.student.consultation.view.consultation.ConsultationFragment

class ConsultationAddClickListener(private val fragment: ConsultationFragment) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        // requireContext throws if the fragment is not attached when the tap happens.
        val context = fragment.requireContext()
        Intent(context, CounsellingAndConsultationAddActivity::class.java).apply {
            putExtra("type", "Consultation")
            context.startActivity(this)
        }
    }

}
