/*
 * Opens a date picker that starts on today's date. Once the user confirms a day, it stores that
 * day in the server format as selectedDate and shows it in the display format on the date label,
 * then sets the label to the primary text colour and the default typeface.
 */
package app.milestone.draftoutline.observer

import android.app.DatePickerDialog
import android.graphics.Typeface
import android.view.View
import androidx.core.content.ContextCompat
import cyrivan.itdivision.dissertation.R
import cyrivan.itdivision.features.student.milestone.view.outline.draftoutline.AddDraftOutlineActivity
import java.util.Calendar

class DraftOutlineDatePickerClickListener(private val activity: AddDraftOutlineActivity) : View.OnClickListener {
    override fun onClick(it: View?) {
        val calendar = Calendar.getInstance()
        val datePicker = DatePickerDialog(activity,
            DatePickerDialog.OnDateSetListener { _, year, month, dayOfMonth ->
                val date = Calendar.getInstance()
                // Calendar months are zero-based on both sides, so the picker's month goes
                // straight back into Calendar.MONTH, and picking 5 March gives month 2. The time
                // of day stays at the moment of picking.
                date.set(Calendar.YEAR, year)
                date.set(Calendar.MONTH, month)
                date.set(Calendar.DAY_OF_MONTH, dayOfMonth)
                activity.selectedDate = activity.serverDateFormat.format(date.time)
                activity.textViewDate.text = activity.displayDateFormat.format(date.time)
                activity.textViewDate.setTextColor(ContextCompat.getColor(activity, R.color.colorPrimaryText))
                activity.textViewDate.typeface = Typeface.DEFAULT
            },
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH))

        datePicker.show()
    }
}
