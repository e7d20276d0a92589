/*
 * Hosts the student home screen. onCreate sets up the toolbar as the action bar with a drawer
 * toggle, and wires the drawer menu and its header. It registers observers on the view model's
 * lecturers and hasLecturer data and seeds lecturers with the stored name and NIM. It then asks
 * the view model to check the lecturer list and, when a student access id is stored, to fetch the
 * student's detail. The first fragment goes in only on a fresh start; later swaps go through
 * replaceFragment.
 */
package cyrivan.itdivision.features.home.student.view

import com.orhanobut.hawk.Hawk
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.graphics.drawable.DrawerArrowDrawable
import androidx.appcompat.widget.Toolbar
import androidx.base.BaseActivity
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import app.fragments.FragmentNavigator
import app.home.student.listeners.DrawerMenuListener
import app.home.student.listeners.DrawerToggleClickListener
import app.home.student.listeners.LecturerSyncObserver
import app.home.student.listeners.OpenProfileClickListener
import app.home.student.listeners.UserInfoObserver
import app.student.profile.viewmodel.HomeStudentViewModel
import app.student.profile.viewmodel.checkListLecturerIsExist
import app.student.profile.viewmodel.getStudentDetail
import app.util.view.ViewUtils
import com.google.android.material.navigation.NavigationView
import cyrivan.itdivision.dissertation.R
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Student home: a drawer with milestones (HomeStudentFragment), advisory and consultation,
 * documents, publications and events; its header shows the student and opens the profile.
 */
class HomeStudentActivity : BaseActivity() {

    companion object {
        const val requestId = 0

        /**
         * Does nothing until setSupportActionBar has run, since supportActionBar is null before
         * that.
         */
        fun setToolbarTitle(activity: HomeStudentActivity, title: String) {
            activity.supportActionBar?.title = title
        }

        /**
         * Returns the field as it stands, not a new fragment.
         */
        fun createFragment(activity: HomeStudentActivity): Fragment = activity.currentFragment

        fun fragmentFactory(activity: HomeStudentActivity): StudentFragmentFactory = activity.fragmentFactory

        fun drawerOf(activity: HomeStudentActivity): DrawerLayout = activity.drawerLayout
    }

    /**
     * The drawer's fragments under the student menu names, built by the app's FragmentNavigator.
     */
    class StudentFragmentFactory(private val navigator: FragmentNavigator) {
        fun createCounselingFragment(): Fragment = navigator.createOrdersFragment()
        fun createDocumentsFragment(): Fragment = navigator.createSearchFragment()
        fun createPublicationFragment(): Fragment = navigator.createCartFragment()
        fun createEventFragment(): Fragment = navigator.createProfileFragment()
    }

    private val viewModel: HomeStudentViewModel by viewModel()
    private val navigator: FragmentNavigator by inject()
    /**
     * Lazy, so neither the factory nor the injected navigator is created until fragmentFactory is
     * first read.
     */
    private val fragmentFactory by lazy { StudentFragmentFactory(navigator) }

    private lateinit var drawerLayout: DrawerLayout
    lateinit var textViewUserName: TextView
    lateinit var textViewUserNumber: TextView

    /**
     * A new HomeStudentFragment is created per instance. After recreation, it is not the fragment
     * that the fragment manager restores.
     */
    var currentFragment: Fragment = HomeStudentFragment()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_home_student)

        drawerLayout = findViewById(R.id.drawerLayout_home_student)
        val toolbar = findViewById<Toolbar>(R.id.toolbar_home_student)
        setSupportActionBar(toolbar)
        toolbar.navigationIcon = DrawerArrowDrawable(toolbar.context)
        toolbar.setNavigationOnClickListener(DrawerToggleClickListener(this))

        val navigationView = findViewById<NavigationView>(R.id.navigationView_home_student)
        navigationView.setNavigationItemSelectedListener(DrawerMenuListener(this))
        val header = navigationView.getHeaderView(0)
        textViewUserName = header.findViewById(R.id.textView_user_name_header)
        textViewUserNumber = header.findViewById(R.id.textView_user_number_header)
        header.setOnClickListener(OpenProfileClickListener(this))

        viewModel.lecturers.observe(this, UserInfoObserver<List<String>>(this))
        viewModel.hasLecturer.observe(this, LecturerSyncObserver<Boolean>(this))
        // Set after the observer is registered. LiveData passes the value to UserInfoObserver once
        // the activity is started.
        viewModel.mutableLecturers.value = listOf(
            ViewUtils.orDash(Hawk.get<String>("userName", null)),
            ViewUtils.orDash(Hawk.get<String>("Student NIM", null))
        )
        viewModel.checkListLecturerIsExist()
        // The detail is fetched only when an access id is stored; otherwise no detail request is
        // made.
        Hawk.get<String>("Student Access ID", null)?.let { viewModel.getStudentDetail(it) }

        setToolbarTitle(this, getString(R.string.student))
        // Only a fresh start adds the first fragment. After recreation, the fragment manager
        // restores the fragment shown before, and replacing it would discard that fragment.
        if (savedInstanceState == null) {
            navigationView.setCheckedItem(R.id.menu_milestone_student)
            replaceFragment(currentFragment)
        }
    }

    /**
     * replace swaps out whatever is in the frame, and with no back stack entry, Back does not
     * return to it. commit throws IllegalStateException if called after the state is saved.
     */
    fun replaceFragment(fragment: Fragment) {
        supportFragmentManager.beginTransaction()
            .replace(R.id.frameLayout_home_student, fragment)
            .commit()
    }
}
