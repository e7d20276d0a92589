/*
 * On click, passes the row's student accessID to the adapter's navigationHelper.showRange,
 * together with the holder's context and the roleAs and category codes fixed at bind time.
 */
package app.searchstudent.adapter

import android.view.View

class SearchStudentClickListener(
    private val holder: SearchStudentAdapter.SearchStudentViewHolder,
    private val roleAs: Int,
    private val category: Int,
    private val adapter: SearchStudentAdapter
) : View.OnClickListener {

    override fun onClick(view: View?) {
        adapter.navigationHelper.showRange(
            holder.itemView.context,
            adapter.item.accessID,
            roleAs,
            category
        )
    }

}
