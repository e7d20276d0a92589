/*
 * Fills the student name line from a string list. It reaches the activity through the
 * SPFListStateObserver that registers it, then hides textViewHeader and shows progressView.
 */
package app.milestone.spf.handlers

import android.view.View
import androidx.lifecycle.Observer
import app.util.text.setVisible

class SPFListHeaderObserver<T>(private val listener: SPFListStateObserver<*>) : Observer<T> {
    override fun onChanged(t: T) {
        val list = t as List<String>
        // Needs at least three strings, so ["A","B","C"] shows "A - B" above "C"; a shorter list
        // throws IndexOutOfBoundsException.
        listener.activity.textViewStudentName.text =
            "${list[0]} - ${list[1]}\n${list[2]}"
        listener.activity.textViewHeader.visibility = View.GONE
        listener.activity.progressView.setVisible()
    }
}
