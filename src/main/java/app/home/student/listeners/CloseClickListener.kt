/*
 * Click handler that finishes the profile activity it holds, closing that screen on tap.
 */
package app.home.student.listeners

import android.view.View
import cyrivan.itdivision.features.home.student.view.MyProfileStudentActivity

class CloseClickListener(private val activity: MyProfileStudentActivity) : View.OnClickListener {
    override fun onClick(view: View) {
        activity.finish()
    }
}
