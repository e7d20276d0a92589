/*
 * Opens a date picker that starts on today. On confirm, it stores the chosen day on the add final
 * outline screen in API format and shows it in display format.
 */
package app.milestone.outline.listeners

import android.app.DatePickerDialog
import android.graphics.Typeface
import android.view.View
import androidx.core.content.ContextCompat
import cyrivan.itdivision.dissertation.R
import cyrivan.itdivision.features.student.milestone.view.outline.finaloutline.AddFinalOutlineActivity
import java.util.Calendar

class DatePickClickListener(private val activity: AddFinalOutlineActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        // To set the default date to today
        val calendar = Calendar.getInstance()
        val dialog = DatePickerDialog(
            activity,
            DatePickerDialog.OnDateSetListener { _, year, month, dayOfMonth ->
                // Format date to text and update the views
                val date = Calendar.getInstance()
                date.set(Calendar.YEAR, year)
                // month is zero-based in both DatePickerDialog and Calendar, so 0 means January
                // with no offset.
                date.set(Calendar.MONTH, month)
                date.set(Calendar.DAY_OF_MONTH, dayOfMonth)

                // This uses the same formats as DateChangeObserver, so both paths leave
                // formattedDate and textViewDate in matching formats.
                activity.formattedDate = activity.apiDateFormat.format(date.time)

                activity.textViewDate.run {
                    text = activity.displayDateFormat.format(date.time)
                    // This resets the field's color and typeface once a real date is shown.
                    setTextColor(ContextCompat.getColor(activity, R.color.colorPrimaryText))
                    typeface = Typeface.DEFAULT
                }
            },
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH)
        )
        dialog.show()
    }
}
