/*
 * Shows the fragment's loading skeleton when given true. False is ignored, and ListUpdateObserver
 * hides the skeleton once data arrives.
 */
package app.consultation.handlers

import androidx.lifecycle.Observer
import cyrivan.itdivision.features.student.consultation.view.CounsellingAndConsultationFragment

/**
 * Shows skeleton loading state.
 */
class SkeletonVisibilityObserver(
    private val fragment: CounsellingAndConsultationFragment
) : Observer<Boolean> {
    override fun onChanged(isVisible: Boolean) {
        if (isVisible) fragment.skeleton.show()
    }
}
