/*
 * Header row that shows a nullable section title. h writes headerTitle into the role text view, i
 * clears it for reuse, and n builds the holder, which finds that text view once by id.
 */
package app.searchstudent.adapter

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cyrivan.itdivision.dissertation.R

open class SearchStudentHeaderItem(
    private val headerTitle: String?
) : o0.h.a.r.a.a<SearchStudentHeaderItem.HeaderViewHolder>() {

    override fun a(): Int = R.layout.item_search_student_header
    override fun b(): Int = R.id.item_header_search_student

    override fun h(holder: HeaderViewHolder, payloads: List<Any>) {
        super.h(holder, payloads)
        // A null headerTitle simply leaves the view empty.
        holder.roleAsView.text = headerTitle
    }

    override fun i(holder: HeaderViewHolder) {
        holder.roleAsView.text = null
    }

    override fun n(v: View): HeaderViewHolder {
        return HeaderViewHolder(v)
    }

    class HeaderViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The view is looked up a single time per holder rather than on every bind.
         */
        val roleAsView: TextView = view.findViewById(R.id.textView_role_as)
    }

}
