/*
 * Filters a SearchLecturerFragment's lecturer list on each text change. It rebuilds the adapter's
 * displayed list from its full list and refreshes the adapter. It then shows either the list or
 * the not-found text, depending on the resulting size. The before and after callbacks do nothing,
 * so all work happens in onTextChanged.
 */
package app.milestone.listeners

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import cyrivan.itdivision.features.student.milestone.view.SearchLecturerFragment

class LecturerSearchWatcher(val fragment: SearchLecturerFragment) : TextWatcher  {
    override fun onTextChanged(str: CharSequence?, start: Int, before: Int, count: Int) {
        val adapter = fragment.adapter
        val query = str.toString()
        // Shows the "not found" text instead of the list when nothing matches
        val onResultSize = object : ((Int?) -> Unit) {

            override fun invoke(size: Int?) {
                // A null size, which occurs when displayedLecturers is null, falls into the else
                // branch and keeps the list visible.
                if (size == 0) {
                    fragment.textViewNotFound.visibility = View.VISIBLE
                    fragment.recyclerView.visibility = View.GONE
                } else {
                    fragment.textViewNotFound.visibility = View.GONE
                    fragment.recyclerView.visibility = View.VISIBLE
                }
            }
        }
        // Refill the displayed list with the lecturers whose name contains the query
        adapter.displayedLecturers?.clear()
        // If allLecturers is null, nothing is added and the displayed list stays empty after the
        // clear.
        adapter.allLecturers?.forEach { lecturer ->
            if (lecturer.fullname.contains(query, true)) {
                adapter.displayedLecturers?.add(lecturer)
            }
        }
        adapter.notifyDataSetChanged()
        onResultSize(adapter.displayedLecturers?.size)
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun afterTextChanged(s: Editable?) {

    }

}
