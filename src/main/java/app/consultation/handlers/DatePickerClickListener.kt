/*
 * Shows a date dialog that opens on today and rejects days more than three days back. The chosen
 * date is saved on the activity in one format and shown on the label in another.
 */
package app.consultation.handlers

import android.app.DatePickerDialog
import android.graphics.Typeface
import android.view.View
import android.widget.DatePicker
import androidx.core.content.ContextCompat
import cyrivan.itdivision.dissertation.R
import cyrivan.itdivision.features.student.consultation.view.CounsellingAndConsultationAddActivity
import java.util.Calendar

/**
 * Handles date picker selection with validation.
 */
class DatePickerClickListener(
    private val activity: CounsellingAndConsultationAddActivity
) : View.OnClickListener {
    override fun onClick(view: View) {
        val cal = Calendar.getInstance()

        val dateListener = object : DatePickerDialog.OnDateSetListener {
            override fun onDateSet(picker: DatePicker, year: Int, month: Int, day: Int) {
                // Starts from now, so the current hour, minute and second stay set and only the
                // year, month and day change. The month arrives zero-based from the dialog and is
                // passed through unchanged.
                val selectedDate = Calendar.getInstance().apply {
                    set(Calendar.YEAR, year)
                    set(Calendar.MONTH, month)
                    set(Calendar.DAY_OF_MONTH, day)
                }

                activity.selectedDate = activity.needsDateFormat.format(selectedDate.time)
                activity.textViewDate.apply {
                    text = activity.displayDateFormat.format(selectedDate.time)
                    setTextColor(ContextCompat.getColor(activity, R.color.colorPrimaryText))
                    typeface = Typeface.DEFAULT
                }
            }
        }

        val picker = DatePickerDialog(
            activity,
            dateListener,
            cal.get(Calendar.YEAR),
            cal.get(Calendar.MONTH),
            cal.get(Calendar.DAY_OF_MONTH)
        )

        // This runs only after the dialog has taken its start values, so the dialog still opens on
        // today. For example, at noon on the 10th, minDate becomes 11:59:59 on the 7th.
        cal.add(Calendar.DAY_OF_MONTH, -3)
        picker.datePicker.minDate = cal.timeInMillis - 1000

        picker.show()
    }
}
