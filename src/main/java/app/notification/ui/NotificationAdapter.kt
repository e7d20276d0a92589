/*
 * Shows notifications in a RecyclerView. onBindViewHolder fills the title, body, icon and time,
 * then leaves read-dependent styling to the holder's bind, which NotificationClickListener runs
 * again after marking an item read. The Data objects in notifications are the ones changed on
 * click, so the read state survives rebinding.
 */
package app.notification.ui

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.ui.bind.item.ItemListNotificationBinding
import app.util.text.formatText
import app.util.text.sanitizeText
import cyrivan.itdivision.dissertation.R
import cyrivan.itdivision.features.home.notification.model.Data
import com.bumptech.glide.Glide

class NotificationAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * This is a plain field, so assigning a new list does not refresh the view; the caller has to
     * notify the adapter.
     */
    @JvmField var notifications: List<Data> = ArrayList()

    /**
     * Receives the tapped item before the click listener marks it read.
     */
    var onItemClickListener: ((Data) -> Unit)? = null

    override fun getItemCount(): Int = notifications.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // onCreateViewHolder only creates NotificationViewHolder, so this cast holds.
        val holder = holder as NotificationViewHolder
        val notif = notifications[position]

        holder.bind(notif)
        holder.titleView.text = notif.title.sanitizeText()
        holder.descriptionView.text = notif.body.sanitizeText().formatText()
        Glide.with(holder.itemView)
            .load(R.drawable.ic_document_notif)
            .into(holder.iconView)
        holder.timeView.text = notif.howManyAgo
        // A new listener is set on each bind and replaces the one from the row's previous item, so
        // a recycled row reports its current Data.
        holder.container.setOnClickListener(NotificationClickListener(holder, notif))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = ItemListNotificationBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return NotificationViewHolder(view)
    }

    inner class NotificationViewHolder(itemView: ItemListNotificationBinding) :
        RecyclerView.ViewHolder(itemView.root) {
        // Owning adapter, used by the click listener to reach the item callback
        val adapter = this@NotificationAdapter
        val container = itemView.constraintLayoutNotificationItemStudent
        val titleView = itemView.textViewTitleNotificationStudent
        val descriptionView = itemView.textViewDescriptionNotificationStudent
        val iconView = itemView.imageViewIconNotificationStudent
        val timeView = itemView.textViewTimeNotificationStudent

        /**
         * Restyles only by read state, so the click listener can run it again without resetting
         * text: unread gives a white row, the primary rounded icon background and a bold title,
         * while read gives the box field colour, the grey icon background and the default face.
         */
        fun bind(notification: Data) {
            val (bgColor, iconBg) = if (notification.isRead) {
                ContextCompat.getColor(itemView.context, R.color.colorBoxField) to
                    ContextCompat.getDrawable(
                        itemView.context,
                        R.drawable.background_rounded_grey
                    )!!
            } else {
                ContextCompat.getColor(itemView.context, R.color.colorWhite) to
                    ContextCompat.getDrawable(
                        itemView.context,
                        R.drawable.background_rounded_primary
                    )!!
            }

            container.setBackgroundColor(bgColor)
            iconView.background = iconBg
            titleView.typeface = if (notification.isRead) {
                Typeface.DEFAULT
            } else {
                Typeface.DEFAULT_BOLD
            }
        }
    }
}
