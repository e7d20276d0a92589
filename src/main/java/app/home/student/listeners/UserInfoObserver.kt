/*
 * Observer that shows a list of strings in the home header, with element 0 as the user name and
 * element 1 as the user number.
 */
package app.home.student.listeners

import androidx.lifecycle.Observer
import cyrivan.itdivision.features.home.student.view.HomeStudentActivity

class UserInfoObserver<T>(private val activity: HomeStudentActivity) : Observer<T> {
    override fun onChanged(t: T) {
        val data = t as List<String>
        // A list with fewer than two elements throws IndexOutOfBoundsException here or on the next
        // line.
        activity.textViewUserName.setText(data[0])
        activity.textViewUserNumber.setText(data[1])
    }
}
