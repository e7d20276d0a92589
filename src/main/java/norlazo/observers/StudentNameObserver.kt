/*
 * Writes the student name text from a list of at least three strings, as "first - second" with the
 * third on a new line.
 */
package norlazo.observers

import androidx.lifecycle.Observer
import cyrivan.itdivision.features.student.milestone.view.spfandcolloquium.SPFandEvmevoListFragment

class StudentNameObserver<T>(private val fragment: SPFandEvmevoListFragment) : Observer<T> {
    override fun onChanged(data: T) {
        data as List<String>
        fragment.studentNameText.text = "${data[0]} - ${data[1]}\n${data[2]}"
    }
}
