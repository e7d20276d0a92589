/*
 * Closes the profile screen by finishing its activity whenever the bound view is clicked.
 */
package app.lecturer.home.listeners

import android.view.View
import cyrivan.itdivision.features.home.lecturer.view.MyProfileLecturer

class FinishClickListener(private val profile: MyProfileLecturer) : View.OnClickListener {
    override fun onClick(view: View) {
        profile.finish()
    }
}
