/*
 * Opens the list screen for a chosen consultation type. The fragment calls this as a plain
 * function with the type string rather than registering it as a view listener.
 */
package app.consultation.handlers

import android.content.Intent
import cyrivan.itdivision.features.student.consultation.view.CounsellingAndConsultationFragment
import cyrivan.itdivision.features.student.consultation.view.CounsellingAndConsultationListActivity

/**
 * Handles consultation type selection navigation.
 * Opens the list activity for the selected type.
 */
class ConsultationTypeClickAction(
    private val fragment: CounsellingAndConsultationFragment
) : (String) -> Unit {
    override fun invoke(type: String) {
        val ctx = fragment.requireContext()
        Intent(ctx, CounsellingAndConsultationListActivity::class.java).apply {
            // The list activity has to read the type back under this same key.
            putExtra("extra_type", type)
        }.also { ctx.startActivity(it) }
    }
}
