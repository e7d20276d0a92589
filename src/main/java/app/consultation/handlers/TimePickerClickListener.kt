/*
 * Shows a 24-hour time dialog that opens on the current time and stores the chosen time on the
 * activity as the same text it displays.
 */
package app.consultation.handlers

import android.app.TimePickerDialog
import android.graphics.Typeface
import android.view.View
import android.widget.TimePicker
import androidx.core.content.ContextCompat
import cyrivan.itdivision.dissertation.R
import cyrivan.itdivision.features.student.consultation.view.CounsellingAndConsultationAddActivity
import java.util.Calendar

/**
 * Time picker for appointment time selection.
 */
class TimePickerClickListener(
    private val activity: CounsellingAndConsultationAddActivity
) : View.OnClickListener {
    override fun onClick(view: View) {
        val currentTime = Calendar.getInstance()
        val curHour = currentTime.get(Calendar.HOUR_OF_DAY)
        val curMin = currentTime.get(Calendar.MINUTE)

        val timeSetListener = object : TimePickerDialog.OnTimeSetListener {
            override fun onTimeSet(picker: TimePicker, hour: Int, minute: Int) {
                // Each part is zero-padded to two digits, so hour 9 and minute 5 become "09:05"
                // and 14 and 30 become "14:30".
                activity.selectedTime = String.format("%02d:%02d", hour, minute)
                activity.textViewTime.apply {
                    text = activity.selectedTime
                    // Sets the primary text color and the default typeface once a time is chosen,
                    // in the same way the date dialog styles its label.
                    setTextColor(ContextCompat.getColor(activity, R.color.colorPrimaryText))
                    typeface = Typeface.DEFAULT
                }
            }
        }

        val timePicker = TimePickerDialog(activity, timeSetListener, curHour, curMin, true)
        timePicker.setTitle("Select Time")
        timePicker.show()
    }
}
