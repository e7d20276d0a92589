/*
 * Switches the qualification fragment between lecturer and student layouts by role; null or any
 * other role changes nothing.
 */
package app.milestone.qualification.listeners

import androidx.lifecycle.Observer
import app.state.Role
import app.util.text.gone
import app.util.text.visible
import cyrivan.itdivision.features.student.milestone.view.qualification.QualificationListFragment

class LecturerStateObserver(val fragment: QualificationListFragment) : Observer<Role?> {
    override fun onChanged(t: Role?) {
        if (t == Role.DsnRole) {
            // The observer is tied to the view lifecycle, so observing stops when the fragment's
            // view is destroyed.
            fragment.viewModel.message.observe(fragment.viewLifecycleOwner, StudentNameObserver(this))
        } else if (t == Role.MhsRole) {
            fragment.textViewHeader.visible()
            fragment.constraintLayoutLecturer.gone()
        }
    }
}
