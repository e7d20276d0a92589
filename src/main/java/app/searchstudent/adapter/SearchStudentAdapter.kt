/*
 * Binds one Student to a search-result row. h fills the text views, colours the organisation and
 * status chips, and attaches a click listener whose navigation codes come from lecturerRole. i
 * clears the texts, and n wraps the inflated view in the binding-based holder.
 * SearchStudentClickListener reads navigationHelper and item back from this adapter, which is why
 * both are public.
 */
package app.searchstudent.adapter

import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.fragments.FragmentNavigator
import app.ui.bind.item.ItemSearchStudentBodyBinding
import app.util.view.ViewUtils
import cyrivan.itdivision.dissertation.R
import cyrivan.itdivision.features.lecturer.searchstudent.model.Student
import o0.h.a.g
import o0.h.a.n
import java.util.Locale

class SearchStudentAdapter(
    val navigationHelper: FragmentNavigator,
    private val lecturerRole: String,
    val item: Student
) : o0.h.a.r.a.a<SearchStudentAdapter.SearchStudentViewHolder>(), n, g<SearchStudentAdapter> {

    /**
     * a supplies the row layout and b supplies the item id resource.
     */
    override fun a(): Int = R.layout.item_search_student_body
    override fun b(): Int = R.id.item_body_search_student

    override fun h(holder: SearchStudentViewHolder, payloads: List<Any>) {
        super.h(holder, payloads)
        holder.nameView.text = item.fullname
        holder.nimView.text = item.nim
        holder.currentActivityView.text = item.currentMilestone.name
        // The raw lastActivity string is parsed first and then reformatted for display.
        holder.lastActivityDateView.text = ViewUtils.formatDate(ViewUtils.parseDate(item.lastActivity))

        holder.acadOrgView.apply {
            text = item.acadOrg
            // The comparison ignores case, so "DRM" or "drm" gets the orange chip. Any other
            // value, including an empty string, falls to blue.
            when (item.acadOrg.toLowerCase(Locale.getDefault())) {
                "drm" -> {
                    setBackgroundResource(R.drawable.chip_orange)
                    setTextColor(ContextCompat.getColor(context, R.color.colorOrange))
                }
                else -> {
                    setBackgroundResource(R.drawable.chip_blue)
                    setTextColor(ContextCompat.getColor(context, R.color.colorPrimary))
                }
            }
        }

        holder.statusView.apply {
            // Each bind sets text, background and colour together, so a recycled holder never
            // keeps the previous student's chip style.
            if (item.isOnTime) {
                setText(R.string.mentor_label_on_time)
                setBackgroundResource(R.drawable.chip_green)
                setTextColor(ContextCompat.getColor(context, R.color.colorGreen))
            } else {
                setText(R.string.mentor_label_late)
                setBackgroundResource(R.drawable.chip_yellow)
                setTextColor(ContextCompat.getColor(context, R.color.colorYellow))
            }
        }

        // Map the lecturer role to the navigation arguments
        var roleAs = 1
        // roleAs keeps its initial 1 only for "Examiner" and unmatched roles. For example,
        // "promotor" matches ignoring case and gives roleAs 0 and category 1, while an unlisted
        // role such as "Reviewer" gives roleAs 1 and category 8.
        val category: Int
        when {
            lecturerRole.equals("Academic Advisor", true) -> {
                roleAs = 0
                category = 0
            }
            lecturerRole.equals("Promotor", true) -> {
                roleAs = 0
                category = 1
            }
            lecturerRole.equals("Co Promotor I", true) -> {
                roleAs = 0
                category = 2
            }
            lecturerRole.equals("Co Promotor II", true) -> {
                roleAs = 0
                category = 3
            }
            lecturerRole.equals("Examiner", true) -> category = 7
            else -> category = 8
        }

        // A new listener is installed on every bind, replacing the one left by whatever item this
        // recycled holder showed before.
        category.let {
            val clickListener = SearchStudentClickListener(holder, roleAs, category, this)
            holder.constraintLayout.setOnClickListener(clickListener)
        }
    }

    /**
     * Only the six texts are nulled. Chip backgrounds and colours stay until the next h call sets
     * them again.
     */
    override fun i(holder: SearchStudentViewHolder) {
        holder.apply {
            nameView.text = null
            nimView.text = null
            acadOrgView.text = null
            currentActivityView.text = null
            statusView.text = null
            lastActivityDateView.text = null
        }
    }

    override fun n(v: View): SearchStudentViewHolder {
        return SearchStudentViewHolder(ItemSearchStudentBodyBinding.bind(v))
    }

    /**
     * j and k both return null, so no extra handlers are supplied for this item.
     */
    override fun j(): ((View, o0.h.a.c<SearchStudentAdapter>, SearchStudentAdapter, Int) -> Boolean)? = null

    override fun k(): ((View, o0.h.a.c<SearchStudentAdapter>, SearchStudentAdapter, Int) -> Boolean)? = null

    /**
     * The holder caches the binding's views once, so each bind reuses them instead of looking them
     * up again.
     */
    class SearchStudentViewHolder(view: ItemSearchStudentBodyBinding) :
        RecyclerView.ViewHolder(view.root) {
        val constraintLayout = view.constraintLayoutItem
        val nameView = view.textViewName
        val nimView = view.textViewNim
        val acadOrgView = view.textViewAcadOrg
        val currentActivityView = view.textViewCurrentActivity
        val statusView = view.textViewStatus
        val lastActivityDateView = view.textViewLastActivityDate
    }

}
