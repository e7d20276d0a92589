/*
 * Binds upcoming activities into dashboard rows, showing only the first three entries of the list.
 * Each row shows the title, student name, formatted date and location. A tap hands that row's item
 * to onItemClick when a callback is set. setItems replaces the list contents and redraws every
 * row.
 */
package home.lecturer.adapter

import app.util.view.ViewUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import app.ui.bind.item.UpcomingActivityLecturerItemBinding as ItemListUpcomingActivityBinding
import cyrivan.itdivision.features.home.lecturer.model.upcomingactivity.DataUpComingActivityModel

class DashboardUpcomingAdapter : RecyclerView.Adapter<ViewHolder>() {

    var onItemClick : ((DataUpComingActivityModel)->Unit)? = null
    /**
     * Public and mutable; changing it directly without a notify call leaves the shown rows stale.
     */
    @JvmField var items : MutableList<DataUpComingActivityModel> = arrayListOf()

    /**
     * Copies the elements into the existing list, so later additions or removals on the caller's
     * list are not seen here.
     */
    fun setItems(data: List<DataUpComingActivityModel>) {
        items.clear()
        items.addAll(data)
        notifyDataSetChanged()
    }

    // The dashboard shows at most three upcoming activities.
    override fun getItemCount(): Int {
        // Five items give a count of 3 and two items give 2, so positions past index 2 are never
        // bound.
        return if(items.size>=3) 3 else items.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only creates this holder type.
        val holder = (holder as DashboardUpcomingViewHolder)
        val item = items[position]

        holder.title.text = ViewUtils.orDash(item.title)
        holder.student.text = ViewUtils.orDash(item.student.fullname)
        holder.date.text = ViewUtils.formatDate(item.date)
        holder.location.text = ViewUtils.orDash(item.location)

        // The listener captures the item bound at this moment; rebinding the recycled holder
        // replaces it.
        holder.root.setOnClickListener {
            // A tap does nothing while onItemClick is null.
            onItemClick?.let {fun1 ->
                fun1(item)
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = ItemListUpcomingActivityBinding.inflate(inflater, parent, false)
        return DashboardUpcomingViewHolder(view)
    }

    inner class DashboardUpcomingViewHolder(itemView : ItemListUpcomingActivityBinding) : ViewHolder(itemView.root) {
        val root : ConstraintLayout = itemView.constraintLayoutUpcomingItem
        val title : TextView = itemView.textViewTitleDashboardItem
        val student : TextView = itemView.textViewStudentDashboardItem
        val date : TextView = itemView.textViewDateDashboardItem
        val location : TextView = itemView.textViewRoomDashboardItem
    }
}
