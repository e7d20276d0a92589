/*
 * Replaces the fragment's list with each new delivery and hides the loading skeleton, which
 * SkeletonVisibilityObserver shows but never hides.
 */
package app.consultation.handlers

import androidx.lifecycle.Observer
import cyrivan.itdivision.features.student.consultation.model.CounsellingAndConsultationModel
import cyrivan.itdivision.features.student.consultation.view.CounsellingAndConsultationFragment

/**
 * Updates the adapter data and hides the skeleton.
 */
class ListUpdateObserver(
    private val fragment: CounsellingAndConsultationFragment
) : Observer<List<CounsellingAndConsultationModel>> {
    override fun onChanged(item: List<CounsellingAndConsultationModel>) {
        val adapter = fragment.adapter
        // Clearing first makes each delivery a full replacement. An empty list leaves the adapter
        // empty but still hides the skeleton.
        adapter.items.clear()
        adapter.items.addAll(item)
        adapter.notifyDataSetChanged()
        fragment.skeleton.hide()
    }
}
