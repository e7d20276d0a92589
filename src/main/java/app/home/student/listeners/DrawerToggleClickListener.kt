/*
 * Click handler that toggles the start-side drawer of the student home activity, closing it when
 * visible and opening it otherwise.
 */
package app.home.student.listeners

import android.view.Gravity
import android.view.View
import cyrivan.itdivision.features.home.student.view.HomeStudentActivity

class DrawerToggleClickListener(private val activity: HomeStudentActivity) : View.OnClickListener {
    override fun onClick(view: View) {
        // isDrawerVisible is also true while the drawer is only partly open, so a tap mid-slide
        // closes it.
        if (HomeStudentActivity.drawerOf(activity).isDrawerVisible(Gravity.START)) {
            HomeStudentActivity.drawerOf(activity).closeDrawer(Gravity.START)
        } else {
            HomeStudentActivity.drawerOf(activity).openDrawer(Gravity.START)
        }
    }
}
