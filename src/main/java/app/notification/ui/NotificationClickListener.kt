/*
 * Handles a row tap by reporting the item to the adapter callback, then marking it read and
 * restyling the row.
 */
package app.notification.ui

import android.view.View
import cyrivan.itdivision.features.home.notification.model.Data

class NotificationClickListener(
    private val holder: NotificationAdapter.NotificationViewHolder,
    private val notification: Data
) : View.OnClickListener {

    override fun onClick(view: View) {
        // Trigger external action
        holder.adapter.onItemClickListener?.invoke(notification)

        // Local state update (Visual feedback)
        if (!notification.isRead) {
            // This changes the shared Data object, so later rebinds of this row keep the read
            // style.
            notification.isRead = true
            holder.bind(notification)
        }
    }
}
