/*
 * Hosts the lecturer's drawer navigation. The toolbar button, the drawer items and the drawer
 * header each pass clicks to a listener object given this activity, which can use the public
 * drawerLayout, currentFragment, replaceFragment and updateToolbarTitle. The header shows the user
 * name and lecturer code read from Hawk, or "-" when either is missing. On a fresh start the
 * dashboard item is checked and the dashboard fragment is placed in the frame.
 */
package cyrivan.itdivision.features.home.lecturer.view

import com.orhanobut.hawk.Hawk
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.graphics.drawable.DrawerArrowDrawable
import androidx.appcompat.widget.Toolbar
import androidx.base.BaseActivity
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import app.fragments.FragmentNavigator
import app.lecturer.home.listeners.DrawerToggleListener
import app.lecturer.home.listeners.NavigationItemListener
import app.lecturer.home.listeners.ProfileOpenListener
import app.util.view.ViewUtils
import com.google.android.material.navigation.NavigationView
import cyrivan.itdivision.dissertation.R
import org.koin.android.ext.android.inject

/**
 * Lecturer home: a drawer with the dashboard (DashboardLecturerFragment), search student,
 * academic counselor and promotor, examiner and reviewer; its header opens the profile.
 */
class HomeLecturerActivity : BaseActivity() {

    /**
     * Koin resolves this lazily on first access.
     */
    val fragmentFactory: FragmentNavigator by inject()

    lateinit var drawerLayout: DrawerLayout
    private lateinit var toolbar: Toolbar

    /**
     * Starts as a new dashboard fragment, which onCreate shows on a fresh start.
     */
    var currentFragment: Fragment = DashboardLecturerFragment()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_home_lecturer)

        drawerLayout = findViewById(R.id.drawerLayout_home_lecturer)
        toolbar = findViewById(R.id.toolbar_home_lecturer)
        setSupportActionBar(toolbar)
        toolbar.navigationIcon = DrawerArrowDrawable(toolbar.context)
        toolbar.setNavigationOnClickListener(DrawerToggleListener(this))

        val navigationView = findViewById<NavigationView>(R.id.navigationView_home_lecturer)
        navigationView.setNavigationItemSelectedListener(NavigationItemListener(this))
        val header = navigationView.getHeaderView(0)
        // Hawk.get returns the given null default when the key is absent, and orDash turns that
        // into "-".
        header.findViewById<TextView>(R.id.textView_user_name_header).text = ViewUtils.orDash(Hawk.get<String>("userName", null))
        header.findViewById<TextView>(R.id.textView_user_number_header).text = ViewUtils.orDash(Hawk.get<String>("lecturerCode", null))
        header.setOnClickListener(ProfileOpenListener(this))

        updateToolbarTitle("Lecture")
        // After a recreation the fragment manager restores the fragment that was shown; replacing
        // it here would discard the user's screen and show the dashboard again.
        if (savedInstanceState == null) {
            navigationView.setCheckedItem(R.id.menu_dashboard_lecturer)
            replaceFragment(currentFragment)
        }
    }

    /**
     * The fragment is not added to the back stack, so Back does not return to the previous
     * fragment. commit is asynchronous and throws if called after the activity state has been
     * saved.
     */
    fun replaceFragment(fragment: Fragment) {
        supportFragmentManager.beginTransaction()
            .replace(R.id.frameLayout_home_lecturer, fragment)
            .commit()
    }

    /**
     * supportActionBar exists only after setSupportActionBar, so a call made earlier changes
     * nothing.
     */
    fun updateToolbarTitle(title: String) {
        supportActionBar?.title = title
    }
}
