/*
 * Toggles the lecturer home activity's start-side navigation drawer each time the bound view is
 * clicked.
 */
package app.lecturer.home.listeners

import android.view.View
import androidx.core.view.GravityCompat
import cyrivan.itdivision.features.home.lecturer.view.HomeLecturerActivity

class DrawerToggleListener(private val activity: HomeLecturerActivity) : View.OnClickListener {
    override fun onClick(view: View?) {
        // isDrawerVisible is also true while the drawer is only partly shown, so a tap mid-slide
        // closes it.
        if (activity.drawerLayout.isDrawerVisible(GravityCompat.START)) {
            activity.drawerLayout.closeDrawer(GravityCompat.START)
        } else {
            activity.drawerLayout.openDrawer(GravityCompat.START)
        }
    }
}
