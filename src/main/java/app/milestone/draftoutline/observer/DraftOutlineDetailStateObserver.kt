/*
 * Sets up the draft outline detail screen for the user's role. A lecturer role starts loading the
 * current student's info, observes it with StudentInfoObserver, shows the student fields and hides
 * the lecturer section. A student role hides the student fields and shows the lecturer section
 * unless the stored academic organisation is "DCS". A null or other role leaves the views as they
 * are.
 */
package app.milestone.draftoutline.observer

import com.orhanobut.hawk.Hawk
import androidx.lifecycle.Observer
import app.state.Role
import app.util.text.setGone
import app.util.text.setVisible
import cyrivan.itdivision.features.student.milestone.view.outline.draftoutline.DraftOutlineDetailActivity

class DraftOutlineDetailStateObserver(private val activity : DraftOutlineDetailActivity) : Observer<Role> {
    override fun onChanged(role: Role?) {
        if (role is Role.DsnRole) {
            activity.viewModel().loadCurrentStudentInfo()
            activity.viewModel().userInfo.observe(activity, StudentInfoObserver(activity))
            activity.textViewPlaceHolderStudentDetail.setVisible()
            activity.textViewStudentDetail.setVisible()
            activity.textViewStudentAcadOrg.setVisible()
            activity.constraintLayoutLecturer.setGone()
        } else if (role is Role.MhsRole) {
            activity.textViewPlaceHolderStudentDetail.setGone()
            activity.textViewStudentDetail.setGone()
            activity.textViewStudentAcadOrg.setGone()

            // stored academic organisation of the student
            val acadOrg: String? = Hawk.get("Student Acad Org", null)
            // A missing stored value (null) is not equal to "DCS", so the lecturer section is
            // shown in that case.
            if (acadOrg == "DCS") {
                activity.constraintLayoutLecturer.setGone()
            } else {
                activity.constraintLayoutLecturer.setVisible()
            }
        }
    }
}
