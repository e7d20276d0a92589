/*
 * Writes an observed Date to the add final outline screen twice: API-formatted into formattedDate
 * and display-formatted into textViewDate.
 */
package app.milestone.outline.listeners

import androidx.lifecycle.Observer
import cyrivan.itdivision.features.student.milestone.view.outline.finaloutline.AddFinalOutlineActivity
import java.util.Date

class DateChangeObserver<T>(private val activity: AddFinalOutlineActivity) : Observer<T> {
    override fun onChanged(date: T) {
        // A value that is not a Date makes this cast throw.
        val mDate = date as Date
        activity.formattedDate = activity.apiDateFormat.format(mDate)
        activity.textViewDate.setText(activity.displayDateFormat.format(mDate))
    }
}
