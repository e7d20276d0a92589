package app.stt.listeners

import androidx.lifecycle.Observer
import cyrivan.itdivision.features.student.milestone.view.cyrira1.STTListFragment

class SubsChangeObserver<T>(private val fragment: STTListFragment) : Observer<T> {
    override fun onChanged(subs: T?) {
        // The items keep the adapter's element type; a List<Nothing> can be added to a list of any type
        @Suppress("UNCHECKED_CAST")
        val itemList = subs as List<Nothing>

        // Replaces the adapter's whole list, so an empty value clears it. A null value throws at
        // the cast.
        fragment.adapter.subs.clear()
        fragment.adapter.subs.addAll(itemList)
        fragment.adapter.notifyDataSetChanged()
    }
}
