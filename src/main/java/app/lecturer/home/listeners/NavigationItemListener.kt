/*
 * Routes drawer menu selections on the lecturer home screen. Most items set the toolbar title,
 * store a new fragment in activity.currentFragment, then pass it to replaceFragment; one item only
 * shows a message. Every selection ends by closing the drawer.
 */
package app.lecturer.home.listeners

import android.view.MenuItem
import cyrivan.itdivision.dissertation.R
import cyrivan.itdivision.features.home.lecturer.view.DashboardLecturerFragment
import cyrivan.itdivision.features.home.lecturer.view.HomeLecturerActivity
import com.google.android.material.navigation.NavigationView

class NavigationItemListener(private val activity: HomeLecturerActivity) :
    NavigationView.OnNavigationItemSelectedListener {

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {

            // This branch alone uses the fixed title "Lecture" and builds its fragment directly
            // instead of through fragmentFactory.
            R.id.menu_dashboard_lecturer -> {
                activity.updateToolbarTitle("Lecture")
                // currentFragment must be assigned first, because replaceFragment is given this
                // field's new value.
                activity.currentFragment = DashboardLecturerFragment()
                activity.replaceFragment(activity.currentFragment)
            }

            R.id.menu_search_student_lecturer -> {
                activity.updateToolbarTitle(item.title.toString())
                activity.currentFragment =
                    activity.fragmentFactory.createHomeFragment()
                activity.replaceFragment(activity.currentFragment)
            }

            R.id.menu_academic_counselor_promoter -> {
                activity.updateToolbarTitle(item.title.toString())
                activity.currentFragment =
                    activity.fragmentFactory.createLoginFragment()
                activity.replaceFragment(activity.currentFragment)
            }

            R.id.menu_examiner -> {
                activity.updateToolbarTitle(item.title.toString())
                activity.currentFragment =
                    activity.fragmentFactory.createDetailsFragment()
                activity.replaceFragment(activity.currentFragment)
            }

            R.id.menu_reviewer_lecturer -> {
                activity.updateToolbarTitle(item.title.toString())
                activity.currentFragment =
                    activity.fragmentFactory.createSettingsFragment()
                activity.replaceFragment(activity.currentFragment)
            }

            // Only a message with the item title is shown here; the toolbar title and the current
            // fragment stay unchanged.
            R.id.menu_graduated_student_lecturer -> activity.showMessage(item.title.toString())

            else -> activity.showMessage("Menu not found")
        }
        // This runs after every branch, including the unknown-item case, so the drawer always
        // closes.
        activity.drawerLayout.closeDrawers()
        // Returning true for every item, even unknown ones, tells NavigationView to show the item
        // as selected.
        return true
    }
}
