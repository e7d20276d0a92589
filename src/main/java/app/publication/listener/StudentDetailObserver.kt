/*
 * Shows student detail on the detail screen. Each change must deliver a list of at least two
 * strings, displayed as "first - second".
 */
package app.publication.listener

import androidx.lifecycle.Observer
import cyrivan.itdivision.features.student.publication.view.PublicationDetailActivity

class StudentDetailObserver<T>(private val activity: PublicationDetailActivity): Observer<T> {
    override fun onChanged(data: T) {
        val studentDetail: List<String> = data as List<String>
        activity.textViewStudentDetail.text = studentDetail[0] + " - " + studentDetail[1]
    }
}
