/*
 * Chains two observers for the lecturer fragment. Each title emitted starts observing the view
 * model's researchExamListData with a nested observer that keeps that title. When a list arrives,
 * the header shows the title, and then either the empty text or the recycler view is shown. In the
 * recycler view case, the adapter's items are replaced wholesale.
 */
package app.valdaria.listeners

import android.view.View
import androidx.lifecycle.Observer
import cyrivan.itdivision.features.student.milestone.view.researchproposalexam.sp_res.SPRESFragmentForLecturer

class LecturerTitleObserver<T>(private val lecturer: SPRESFragmentForLecturer) : Observer<T> {
    /**
     * Keeps the current items observer so that it can be removed later; otherwise, each title
     * would add another observer, and older titles could overwrite the header.
     */
    private var itemsObserver: LecturerItemsObserver<Any?>? = null

    override fun onChanged(t: T) {
        // Items are observed only after a title arrives, and each new title replaces the items
        // observer with one carrying that title.
        itemsObserver?.let { lecturer.viewModel().researchExamListData.removeObserver(it) }
        val observer = LecturerItemsObserver<Any?>(t as String, this)
        itemsObserver = observer
        lecturer.viewModel().researchExamListData.observe(lecturer.viewLifecycleOwner, observer)
    }

    class LecturerItemsObserver<T>(
        private val title: String,
        private val parent: LecturerTitleObserver<*>
    ) : Observer<T> {
        override fun onChanged(items: T) {
            // Unchecked: the elements are handed to the adapter as they are
            @Suppress("UNCHECKED_CAST")
            val list = items as List<Nothing>?
            parent.lecturer.constraintLayoutHeader.visibility = View.VISIBLE
            parent.lecturer.textViewTitleHeader.text = title
            // A null list and an empty list both take this branch, which leaves the adapter's
            // previous items in place while they are hidden.
            if (list.isNullOrEmpty()) {
                parent.lecturer.recyclerView.visibility = View.GONE
                parent.lecturer.textViewEmpty.visibility = View.VISIBLE
            } else {
                parent.lecturer.recyclerView.visibility = View.VISIBLE
                parent.lecturer.textViewEmpty.visibility = View.GONE
                parent.lecturer.adapter.apply {
                    this.items.clear()
                    this.items.addAll(list)
                    notifyDataSetChanged()
                }
            }
        }
    }
}
