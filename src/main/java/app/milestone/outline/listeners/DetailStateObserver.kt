/*
 * Switches the final outline detail screen between lecturer and student layouts as the observed
 * role changes. A DsnRole shows the three student detail views, hides the promotor list and starts
 * loading student info that an OutlineDetailObserver then renders; an MhsRole reverses the
 * visibility without loading anything, and any other value changes nothing.
 */
package app.milestone.outline.listeners

import androidx.lifecycle.Observer
import app.util.text.setGone
import app.util.text.setVisible
import app.state.Role
import cyrivan.itdivision.features.student.milestone.view.outline.finaloutline.FinalOutlineDetailActivity

/**
 * Lecturers get the student block and the loaded detail. Students get the promotor list instead.
 */
class DetailStateObserver<T>(private val activity: FinalOutlineDetailActivity) : Observer<T> {
    override fun onChanged(role: T) {
        role.let {
            when (it) {
                is Role.DsnRole -> {
                    activity.run {
                        // The detail is loaded and observed only for DsnRole.
                        viewModel().loadCurrentStudentInfo()
                        // A new observer tied to the activity's lifecycle is attached on every
                        // DsnRole value received.
                        viewModel().userInfo.observe(activity, OutlineDetailObserver(activity))
                        textViewPlaceHolderStudentDetail.setVisible()
                        textViewStudentDetail.setVisible()
                        textViewStudentAcadOrg.setVisible()

                        // Each branch sets both groups, so a later role change leaves only one
                        // layout showing.
                        constraintLayoutListPromotor.setGone()
                    }
                }
                is Role.MhsRole -> {
                    activity.run {
                        textViewPlaceHolderStudentDetail.setGone()
                        textViewStudentDetail.setGone()
                        textViewStudentAcadOrg.setGone()

                        constraintLayoutListPromotor.setVisible()
                    }
                }
                else -> {}
            }
        }
    }
}
