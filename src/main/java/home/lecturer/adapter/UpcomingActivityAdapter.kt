/*
 * Binds the full list of upcoming activities into rows that show the title, student name,
 * formatted date and location. A row tap is forwarded to onItemClick when a callback is set.
 * Unlike the dashboard adapter it has no row cap and no setter. The items list is therefore
 * changed directly, and a notify call is needed afterwards.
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

class UpcomingActivityAdapter() : RecyclerView.Adapter<ViewHolder>() {

    var onItemClick : ((DataUpComingActivityModel)->Unit)? = null
    @JvmField var items : MutableList<DataUpComingActivityModel> = arrayListOf()

    /**
     * Every item is shown, so ten items give ten rows.
     */
    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only creates UpcomingActivityViewHolder.
        val holder = (holder as UpcomingActivityViewHolder)
        val item = items[position]

        holder.title.text = ViewUtils.orDash(item.title)
        holder.student.text = ViewUtils.orDash(item.student.fullname)
        holder.date.text = ViewUtils.formatDate(item.date)
        holder.location.text = ViewUtils.orDash(item.location)

        // The click captures the item bound here, so a recycled row reports the item from its
        // latest bind.
        holder.root.setOnClickListener {
            onItemClick?.let {fun1 ->
                fun1(item)
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = ItemListUpcomingActivityBinding.inflate(inflater, parent, false)
        return UpcomingActivityViewHolder(view)
    }

    /**
     * Reads the same view IDs as the dashboard holder, because both inflate the same item binding.
     */
    inner class UpcomingActivityViewHolder(itemView : ItemListUpcomingActivityBinding) : ViewHolder(itemView.root) {
        val root : ConstraintLayout = itemView.constraintLayoutUpcomingItem
        val title : TextView = itemView.textViewTitleDashboardItem
        val student : TextView = itemView.textViewStudentDashboardItem
        val date : TextView = itemView.textViewDateDashboardItem
        val location : TextView = itemView.textViewRoomDashboardItem
    }

}
