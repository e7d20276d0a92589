/*
 * Shows a student's milestone sessions as rows with title, date, time range, room and a coloured
 * status label, and gives each row a listener that opens its detail screen. The list and the role
 * are set on the adapter from outside. The role is never read while binding, only by the row
 * listener through the holder's adapter property. Each bind works out the status look into the
 * holder's three status fields and then copies them onto the status view.
 */
package app.evmevo.list

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.ui.bind.item.ItemTitleDateRoomStatusBinding
import app.util.text.formatDate
import app.util.text.formatTime
import app.util.text.setGone
import app.util.text.setVisible
import cyrivan.itdivision.dissertation.R
import cyrivan.itdivision.features.student.milestone.model.evmevo.EvmevoListStudentModel

class EvmevoListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
  /**
   * Read on every count and bind; callers replace or change it and must notify the adapter
   * themselves, since nothing here does.
   */
  var items: MutableList<EvmevoListStudentModel> = ArrayList()
  /**
   * Not assigned in this class; it must be set before any row is clicked, because the click
   * listener reads it and an unset lateinit property throws.
   */
  lateinit var role: String

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    val inflater = LayoutInflater.from(parent.context)
    val binding = ItemTitleDateRoomStatusBinding.inflate(inflater, parent, false)
    return EvmevoViewHolder(binding)
  }

  override fun getItemCount(): Int =
    items.size

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    // The cast holds because onCreateViewHolder only ever creates EvmevoViewHolder.
    val adapterHolder = holder as EvmevoViewHolder
    val data = items[position]

    // Statuses match ignoring case. An unknown status shows no background, a black colour and
    // "Waiting".
    when {
      data.status.equals("Scheduled", true) -> {
        adapterHolder.statusView.setVisible()
        adapterHolder.statusChipRes = R.drawable.chip_yellow
        adapterHolder.statusTextColor = ContextCompat.getColor(adapterHolder.itemView.context, R.color.colorYellow)
        adapterHolder.statusText = "Scheduled"
      }
      data.status.equals("Verified", true) -> {
        adapterHolder.statusView.setVisible()
        adapterHolder.statusChipRes = R.drawable.chip_green
        adapterHolder.statusTextColor = ContextCompat.getColor(adapterHolder.itemView.context, R.color.colorGreen)
        adapterHolder.statusText = "Verified"
      }
      data.status.equals("Rescheduled", true) -> {
        adapterHolder.statusView.setVisible()
        adapterHolder.statusChipRes = R.drawable.chip_gray
        adapterHolder.statusTextColor = ContextCompat.getColor(adapterHolder.itemView.context, R.color.colorGrey)
        adapterHolder.statusText = "Rescheduled"
      }
      // Verified and Passed share the green chip and colour, so "passed" in any case gives a green
      // label reading "Passed".
      data.status.equals("Passed", true) -> {
        adapterHolder.statusView.setVisible()
        adapterHolder.statusChipRes = R.drawable.chip_green
        adapterHolder.statusTextColor = ContextCompat.getColor(adapterHolder.itemView.context, R.color.colorGreen)
        adapterHolder.statusText = "Passed"
      }
      data.status.equals("Failed", true) -> {
        adapterHolder.statusView.setVisible()
        adapterHolder.statusChipRes = R.drawable.chip_red
        adapterHolder.statusTextColor = ContextCompat.getColor(adapterHolder.itemView.context, R.color.colorRed)
        adapterHolder.statusText = "Failed"
      }
      else -> {
        // Resource id 0 makes setBackgroundResource below clear any chip left on a recycled row.
        adapterHolder.statusChipRes = 0
        adapterHolder.statusTextColor = Color.BLACK
        adapterHolder.statusText = "Waiting"
      }
    }

    // Applied after the when, so every branch, the fallback included, goes through the same two
    // calls.
    adapterHolder.statusView.setTextColor(adapterHolder.statusTextColor)
    adapterHolder.statusView.setBackgroundResource(adapterHolder.statusChipRes)
    adapterHolder.titleView.text = data.title
    adapterHolder.dateView.text = data.date.formatDate()
    // Builds "<start> - <end>" from the two formatted times, with one space on each side of the
    // dash.
    adapterHolder.timeView.text = StringBuilder("").append(
      "${data.startTime.formatTime()} "
    ).append(
      "- ${data.endTime.formatTime()}"
    ).toString()
    adapterHolder.roomView.text = data.location
    adapterHolder.statusView.text = adapterHolder.statusText
    // The badge is hidden on every row of this list.
    adapterHolder.badgeView.setGone()
    // A new listener on each bind captures this row's model, so a recycled view opens the item it
    // currently shows.
    adapterHolder.container
      .setOnClickListener(EvmevoItemClickListener(adapterHolder, data))
  }

  inner class EvmevoViewHolder(
    itemViewBinding: ItemTitleDateRoomStatusBinding
  ) : RecyclerView.ViewHolder(itemViewBinding.root) {

    val container: ConstraintLayout = itemViewBinding.constraintLayoutItem
    val titleView: TextView = itemViewBinding.textViewTitle
    val dateView: TextView = itemViewBinding.textViewDate
    val timeView: TextView = itemViewBinding.textViewTime
    val roomView: TextView = itemViewBinding.textViewRoom
    val statusView: TextView = itemViewBinding.textViewStatus
    val badgeView: ImageView = itemViewBinding.imageViewBadge

    @DrawableRes
    var statusChipRes: Int = 0

    /**
     * This colour is opaque black by default.
     */
    var statusTextColor: Int = Color.BLACK
    var statusText: String = "Waiting"
    /**
     * Taken from the inflated root, so the click listener starts activities from the parent's
     * context.
     */
    val context: Context = itemViewBinding.root.context

    // Gives the click listener access to the adapter's role
    val adapter: EvmevoListAdapter
      get() = this@EvmevoListAdapter
  }
}
