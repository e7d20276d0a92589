/*
 * Shows the lecturer view for one student: it puts the observed name in the name field, hides the
 * header and reveals the lecturer layout, reaching the fragment through the creating
 * LecturerStateObserver.
 */
package app.milestone.qualification.listeners

import androidx.lifecycle.Observer
import app.util.text.gone
import app.util.text.visible

class StudentNameObserver(private val observer: LecturerStateObserver) : Observer<String?> {
    override fun onChanged(t: String?) {
        observer.fragment.textViewStudentName.text = t
        observer.fragment.textViewHeader.gone()
        observer.fragment.constraintLayoutLecturer.visible()
    }
}
