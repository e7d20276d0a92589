/*
 * Shows the lecturer's profile and a logout button. onCreate finds the five text views and passes
 * the toolbar's back arrow and the logout button to listener objects. It registers one observer
 * class three times, for the profile, loading and logged-out LiveData, and then asks the view
 * model for the profile data. showProgress and hideProgress pass straight through to the base
 * activity's dialog helpers.
 */
package cyrivan.itdivision.features.home.lecturer.view

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.base.BaseActivity
import app.home.lecturer.viewmodel.MyProfileLecturerViewModel
import app.lecturer.home.listeners.FinishClickListener
import app.lecturer.home.listeners.LogoutClickListener
import cyrivan.itdivision.dissertation.R
import cyrivan.itdivision.features.student.detail.model.LecturerDetailModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.MyProfileLecturerObserver

/**
 * The signed-in lecturer's profile, read from the data stored at sign-in, with logout.
 */
class MyProfileLecturer : BaseActivity() {

    companion object {
        const val tag = 0
    }

    val viewModel: MyProfileLecturerViewModel by viewModel()

    lateinit var textViewLecturerName: TextView
    lateinit var textViewLecturerCode: TextView
    lateinit var textViewLecturerEmail: TextView
    lateinit var textViewLecturerProgram: TextView
    lateinit var textViewLecturerExpertise: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_my_profile_lecturer)

        findViewById<Toolbar>(R.id.toolbar_my_profile_lecturer).setNavigationOnClickListener(FinishClickListener(this))
        findViewById<View>(R.id.button_logout_my_profile_lecturer).setOnClickListener(LogoutClickListener(this))
        textViewLecturerName = findViewById(R.id.textView_name_my_profile_lecturer)
        textViewLecturerCode = findViewById(R.id.textView_code_my_profile_lecturer)
        textViewLecturerEmail = findViewById(R.id.textView_email_my_profile_lecturer)
        textViewLecturerProgram = findViewById(R.id.textView_program_my_profile_lecturer)
        textViewLecturerExpertise = findViewById(R.id.textView_expertise_my_profile_lecturer)

        viewModel.observeWithThisActivity()
        // The numbers 0, 1 and 2 are how the one observer class tells its three sources apart;
        // each number and type argument must stay paired with the matching LiveData.
        viewModel.profile.observe(this, MyProfileLecturerObserver<LecturerDetailModel>(0, this))
        viewModel.loading.observe(this, MyProfileLecturerObserver<Boolean>(1, this))
        viewModel.loggedOut.observe(this, MyProfileLecturerObserver<Boolean>(2, this))
        // Called on every create, so a recreation such as a rotation requests the profile again.
        viewModel.getLecturerProfileData()
    }

    /**
     * Public wrappers, so objects given this activity can open and close the base activity's
     * progress dialog.
     */
    fun showProgress(layoutId: Int, textViewId: Int, message: String) =
        showProgressDialog(layoutId, textViewId, message)

    fun hideProgress() = dismissDialog()
}
