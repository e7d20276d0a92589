package cyrivan.itdivision.features.student.consultation.view

import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.base.BaseActivity
import app.consultation.handlers.ListCloseClickListener
import cyrivan.itdivision.dissertation.R
import cyrivan.itdivision.features.student.consultation.view.consultation.ConsultationFragment
import cyrivan.itdivision.features.student.consultation.view.counselling.CounsellingFragment

/**
 * Hosts the list of one type, chosen by the String extra "extra_type": "Advisory" shows
 * CounsellingFragment, anything else (also no extra, as from a promotor's student detail) the
 * consultations.
 */
class CounsellingAndConsultationListActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_counselling_and_consultation_list)
        val type = intent.getStringExtra("extra_type") ?: getString(R.string.cons_consultation)
        val isAdvisory = type.equals(getString(R.string.cons_advisory), true)

        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        supportActionBar?.title = type
        toolbar.setNavigationOnClickListener(ListCloseClickListener(this))

        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.container, if (isAdvisory) CounsellingFragment() else ConsultationFragment())
                .commit()
        }
    }
}
