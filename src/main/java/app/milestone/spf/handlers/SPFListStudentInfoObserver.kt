/*
 * Writes the student name line from a list of at least three strings: the first and second joined
 * by " - ", then the third on a new line.
 */
package app.milestone.spf.handlers

import androidx.lifecycle.Observer
import cyrivan.itdivision.features.student.milestone.view.spfandcolloquium.spf.SPFListActivity

class SPFListStudentInfoObserver<T>(private val activity: SPFListActivity) : Observer<T> {
    override fun onChanged(t: T) {
        val list = t as List<String>
        activity.textViewStudentName.text = "${list[0]} - ${list[1]}\n${list[2]}"
    }
}
