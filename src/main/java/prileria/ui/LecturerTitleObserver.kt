/*
 * Each title emission creates a list observer carrying that title; the list observer shows the
 * header with the title and either fills the adapter or, for a null or empty list, hides the
 * recycler view and shows the empty text. The outer observer remembers the last list observer so
 * it can remove it before adding the next, keeping one active at a time.
 */
package prileria.ui

import android.view.View
import androidx.lifecycle.Observer
import cyrivan.itdivision.features.student.milestone.view.researchresultexam.shp_res.PRILERIAFragmentForLecturer

class LecturerTitleObserver<T>(private val lecturer: PRILERIAFragmentForLecturer) : Observer<T> {
    /**
     * The list observer currently attached; null until the first title arrives.
     */
    private var listObserver: LecturerListObserver<Any?>? = null

    override fun onChanged(title: T) {
        title as String
        // A lecturers observer replaces the previous one on each title emission, bound to viewLifecycleOwner
        // so it goes when the view is destroyed.
        listObserver?.let { lecturer.viewModel.prileriaListData.removeObserver(it) }
        val observer = LecturerListObserver<Any?>(title, this)
        listObserver = observer
        lecturer.viewModel.prileriaListData.observe(lecturer.viewLifecycleOwner, observer)
    }

    class LecturerListObserver<T>(private val title: String, private val parent: LecturerTitleObserver<*>) : Observer<T> {
        override fun onChanged(list: T) {
            list as List<Nothing>?
            parent.lecturer.constraintLayoutHeader.visibility = View.VISIBLE
            parent.lecturer.textViewTitleHeader.text = title

            if (list == null || list.isEmpty()) {
                parent.lecturer.recyclerView.visibility = View.GONE
                parent.lecturer.textViewEmpty.visibility = View.VISIBLE
            } else {
                parent.lecturer.recyclerView.visibility = View.VISIBLE
                parent.lecturer.textViewEmpty.visibility = View.GONE
                parent.lecturer.adapter.apply {
                    // Clearing before adding keeps only the latest list in the adapter.
                    items.clear()
                    items.addAll(list)
                    notifyDataSetChanged()
                }
            }
        }
    }
}
