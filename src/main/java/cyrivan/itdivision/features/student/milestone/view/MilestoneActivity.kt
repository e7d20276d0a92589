package cyrivan.itdivision.features.student.milestone.view

import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.base.BaseActivity
import androidx.fragment.app.Fragment
import app.milestone.listeners.MilestoneCloseListener
import app.milestone.listeners.MilestoneStateObserver
import app.milestone.listeners.MilestoneTypeObserver
import app.milestone.viewmodel.MilestoneViewModel
import app.state.Role
import cyrivan.itdivision.dissertation.R
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The sub-steps of one milestone: shows the fragment its type needs (extras "typeID", "type" and
 * "indexMilestone"), the lecturer-side one when a lecturer views a student.
 */
class MilestoneActivity : BaseActivity() {

    private val viewModel by viewModel<MilestoneViewModel>()

    lateinit var toolbar: Toolbar
    var role: Role = Role.UnknownRole
    var currentFragment: Fragment? = null
    var milestoneIndex = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_milestone)
        toolbar = findViewById(R.id.toolbar)
        setSupportActionBar(toolbar)
        // The milestone name of the tapped row.
        supportActionBar?.title = intent.getStringExtra("type")
        toolbar.setNavigationOnClickListener(MilestoneCloseListener(this))
        milestoneIndex = intent.getIntExtra("indexMilestone", 0)

        // The role is observed first, so it is set when the type picks the fragment.
        viewModel.role.observe(this, MilestoneStateObserver(this))
        viewModel.milestoneType.observe(this, MilestoneTypeObserver(this))
        viewModel.loadMilestoneType(intent.getStringExtra("typeID"))
    }

    fun roleOf(): Role = role

    fun fragmentOf(): Fragment = currentFragment!!

    fun showFragment(fragment: Fragment) {
        supportFragmentManager.beginTransaction().replace(R.id.container, fragment).commit()
    }
}
