/*
 * Opens the MyProfileLecturer screen on click with an explicit Intent, using the home activity as
 * context.
 */
package app.lecturer.home.listeners

import android.content.Intent
import android.view.View
import cyrivan.itdivision.features.home.lecturer.view.HomeLecturerActivity
import cyrivan.itdivision.features.home.lecturer.view.MyProfileLecturer

class ProfileOpenListener(private val activity: HomeLecturerActivity) : View.OnClickListener {
    override fun onClick(view: View?) {
        activity.startActivity(Intent(activity, MyProfileLecturer::class.java))
    }
}
