/*
 * Lists events in a RecyclerView with one view type. onCreateViewHolder builds each row's binding
 * by hand from findViewById lookups. onBindViewHolder then fills the title, a "date * start - end"
 * line and the location from items. It also attaches a click listener that opens that event's
 * detail screen.
 */
package app.list.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.ui.bind.item.ItemListEventBinding
import app.util.view.ViewUtils
import cyrivan.itdivision.dissertation.R
import cyrivan.itdivision.features.student.detail.model.EventListModel
import java.util.ArrayList

class EventListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    /**
     * Setting this property replaces the whole list but does not notify the RecyclerView, so
     * callers must trigger the refresh.
     */
    var items: List<EventListModel> = ArrayList()

    /**
     * Caches the row's child views once, so binding does not repeat the lookups.
     */
    class EventViewHolder(itemViewBinding: ItemListEventBinding) :
        RecyclerView.ViewHolder(itemViewBinding.root) {
        val layout: ConstraintLayout = itemViewBinding.constraintLayoutItem;
        val titleView: TextView = itemViewBinding.textViewTitleItem
        val dateTimeView: TextView = itemViewBinding.textViewDateAndTime
        val locationView: TextView = itemViewBinding.textViewRoomLocation
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever returns EventViewHolder.
        val holderObj = holder as EventViewHolder
        val item = items[position]
        val date = ViewUtils.formatDate(item.date)
        val startTime = ViewUtils.formatTime(item.startTime)
        val endTime = ViewUtils.formatTime(item.endTime)
        holderObj.titleView.text = ViewUtils.orDash(item.name)
        // The formatted date and times are joined with " * " between the date and the time range,
        // and " - " between start and end.
        holderObj.dateTimeView.text = "$date * $startTime - $endTime"
        holderObj.locationView.text = ViewUtils.orDash(item.location)
        // A fresh listener is attached on every bind, so a recycled row opens the event now shown
        // in it and not an earlier one.
        holderObj.layout.setOnClickListener(
            EventItemClickListener(
                holderObj,
                item
            )
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_list_event, parent, false)
        // If the layout's root is not a ConstraintLayout, this cast throws a ClassCastException.
        val layout = view as ConstraintLayout
        // Tracks which child view is being looked up, for the error message
        var missingId = R.id.textView_date_and_time
        val dateTimeView = view.findViewById<TextView>(R.id.textView_date_and_time)
        if (dateTimeView != null) {
            // missingId is moved forward before each lookup, so the exception names the first view
            // that was not found.
            missingId = R.id.textView_room_location
            val locationView = view.findViewById<TextView>(R.id.textView_room_location)
            if (locationView != null) {
                missingId = R.id.textView_title_item
                val titleView = view.findViewById<TextView>(R.id.textView_title_item)
                if (titleView != null) {
                    // The root layout is passed twice, as the binding root and as
                    // constraintLayoutItem.
                    val itemBinding = ItemListEventBinding(layout, layout, dateTimeView, locationView, titleView)
                    return EventViewHolder(itemBinding)
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }
}
