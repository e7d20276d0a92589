/*
 * Click handler that opens the student profile screen with an explicit intent. The home activity
 * is not finished, so it stays on the back stack.
 */
package app.home.student.listeners

import android.content.Intent
import android.view.View
import cyrivan.itdivision.features.home.student.view.HomeStudentActivity
import cyrivan.itdivision.features.home.student.view.MyProfileStudentActivity

class OpenProfileClickListener(private val activity: HomeStudentActivity) : View.OnClickListener {
    override fun onClick(view: View) {
        activity.startActivity(Intent(activity, MyProfileStudentActivity::class.java))
    }
}
