/*
 * Observes a Date and writes it to the add-draft screen twice: in the server format into
 * selectedDate, and in the display format onto the date label.
 */
package app.milestone.draftoutline.observer

import androidx.lifecycle.Observer
import cyrivan.itdivision.features.student.milestone.view.outline.draftoutline.AddDraftOutlineActivity
import java.util.Date

class DraftOutlineDateObserver(private val activity: AddDraftOutlineActivity) : Observer<Date> {
    override fun onChanged(date: Date?) {
        activity.selectedDate = activity.serverDateFormat.format(date)
        activity.textViewDate.text = activity.displayDateFormat.format(date)
    }
}
