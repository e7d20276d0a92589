/*
 * Maps a raw quality-control status to a chip label, text colour and background, and applies them
 * to a TextView; both detail activities call it through showStatus.
 */
package cyrivan.itdivision.features.lecturer.reviewer.view.qualitycontrol

import android.widget.TextView
import androidx.core.content.ContextCompat
import cyrivan.itdivision.dissertation.R

/** Styles a QC status chip the way QualityControlAdapter styles its rows. */
internal fun showQualityControlStatus(textView: TextView, status: String) {
    // First match wins: "Passed" compared whole, "Waiting" and "Rescheduled" as prefixes, all
    // ignoring case. "waiting approval" turns yellow; any other value, empty included, is red
    // need-revised.
    val (text, color, chip) = when {
        status.equals("Passed", true) -> Triple(R.string.quality_control_status_passed, R.color.colorGreen, R.drawable.chip_green)
        status.startsWith("Waiting", true) -> Triple(R.string.quality_control_status_waiting, R.color.colorYellow, R.drawable.chip_yellow)
        status.startsWith("Rescheduled", true) -> Triple(R.string.quality_control_status_rescheduled, R.color.colorGrey, R.drawable.chip_gray)
        else -> Triple(R.string.quality_control_status_need_revised, R.color.colorRed, R.drawable.chip_red)
    }
    textView.setText(text)
    textView.setTextColor(ContextCompat.getColor(textView.context, color))
    textView.setBackgroundResource(chip)
}
