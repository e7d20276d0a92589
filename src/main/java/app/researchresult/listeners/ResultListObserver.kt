package app.researchresult.listeners

import androidx.lifecycle.Observer
import cyrivan.itdivision.features.student.milestone.view.researchresultexam.SHPListFragment

class ResultListObserver<T>(private val fragment: SHPListFragment) : Observer<T> {
    override fun onChanged(item: T) {
        // Unchecked: the elements are handed to the adapter as they are
        @Suppress("UNCHECKED_CAST")
        val list = item as List<Nothing>
        // The adapter items are replaced outright; a null emission fails the cast instead of
        // clearing the list.
        fragment.subsAdapter.items.clear()
        fragment.subsAdapter.items.addAll(list)
        fragment.subsAdapter.notifyDataSetChanged()
    }

}
