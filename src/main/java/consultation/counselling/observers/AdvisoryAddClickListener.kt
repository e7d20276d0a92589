/*
 * Opens CounsellingAndConsultationAddActivity with the "type" extra set to "Advisory" when the
 * view it is attached to is tapped.
 */
package consultation.counselling.observers

import android.content.Intent
import android.view.View
import cyrivan.itdivision.features.student.consultation.view.CounsellingAndConsultationAddActivity
import cyrivan.itdivision.features.student.consultation.view.counselling.CounsellingFragment

class AdvisoryAddClickListener(private val fragment: CounsellingFragment) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        // requireContext throws if the fragment is not attached at the time of the tap.
        val context = fragment.requireContext()
        Intent(context, CounsellingAndConsultationAddActivity::class.java).apply {
            putExtra("type", "Advisory")
            context.startActivity(this)
        }
    }

}
