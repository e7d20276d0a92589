/*
 * Writes the first three names as "first - second" over "third": ["A","B","C"] gives "A - B\nC". A
 * list with fewer than three entries throws.
 */
package app.milestone.outline.observer

import androidx.lifecycle.Observer
import cyrivan.itdivision.features.student.milestone.view.outline.OutlineListFragment

class OutlineStudentNameObserver(private val fragment: OutlineListFragment) : Observer<List<String>> {
    override fun onChanged(names: List<String>) {
        fragment.textViewStudentName.text = names[0] + " - " + names[1] + "\n" + names[2]
    }
}
