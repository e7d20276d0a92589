/*
 * Handles taps in the student home navigation drawer by swapping the fragment shown for the chosen
 * entry. Each known entry sets the toolbar title, stores a new fragment in the activity's
 * currentFragment, and then passes HomeStudentActivity.createFragment(activity) to
 * replaceFragment. The drawer is closed after every tap, whether or not the entry was recognised.
 */
package app.home.student.listeners

import android.view.MenuItem
import cyrivan.itdivision.dissertation.R
import cyrivan.itdivision.features.home.student.view.HomeStudentActivity
import cyrivan.itdivision.features.home.student.view.HomeStudentFragment
import com.google.android.material.navigation.NavigationView

class DrawerMenuListener(private val activity: HomeStudentActivity) : NavigationView.OnNavigationItemSelectedListener {
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        val itemId = item.itemId

        when {
            itemId == R.id.menu_milestone_student -> {
                HomeStudentActivity.setToolbarTitle(activity, activity.getString(R.string.student))
                // The milestone entry builds HomeStudentFragment directly, while the other entries
                // ask the activity's fragment factory. In every branch currentFragment is assigned
                // before createFragment(activity) runs.
                activity.currentFragment = HomeStudentFragment()
                activity.replaceFragment(HomeStudentActivity.createFragment(activity))
            }
            itemId == R.id.menu_counseling_consultation_student -> {
                HomeStudentActivity.setToolbarTitle(activity, activity.getString(R.string.advisory_and_consultation))
                activity.currentFragment = HomeStudentActivity.fragmentFactory(activity).createCounselingFragment()
                activity.replaceFragment(HomeStudentActivity.createFragment(activity))
            }
            itemId == R.id.menu_documents_student -> {
                // Unlike the other entries, this title is a literal string, not a string resource.
                HomeStudentActivity.setToolbarTitle(activity, "Documents")
                activity.currentFragment = HomeStudentActivity.fragmentFactory(activity).createDocumentsFragment()
                activity.replaceFragment(HomeStudentActivity.createFragment(activity))
            }
            itemId == R.id.menu_publication_student -> {
                HomeStudentActivity.setToolbarTitle(activity, activity.getString(R.string.publication))
                activity.currentFragment = HomeStudentActivity.fragmentFactory(activity).createPublicationFragment()
                activity.replaceFragment(HomeStudentActivity.createFragment(activity))
            }
            itemId == R.id.menu_event_student -> {
                HomeStudentActivity.setToolbarTitle(activity, activity.getString(R.string.events))
                activity.currentFragment = HomeStudentActivity.fragmentFactory(activity).createEventFragment()
                activity.replaceFragment(HomeStudentActivity.createFragment(activity))
            }
            else -> activity.showMessage("Menu not found")
        }

        // This runs after the when, so the drawer also closes when the item was not recognised and
        // only a message was shown.
        HomeStudentActivity.drawerOf(activity).closeDrawers()
        // Returning true tells NavigationView the item was handled, so it shows the item as
        // selected.
        return true
    }
}
