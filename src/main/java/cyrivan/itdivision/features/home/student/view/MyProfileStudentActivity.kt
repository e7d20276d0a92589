/*
 * Shows the signed-in student's profile and lets them log out. onCreate wires the toolbar and the
 * logout button to listener objects that receive the activity. It then looks up the eleven profile
 * text fields and puts a skeleton over the content. Next it registers observers for the view
 * model's student detail, loading and logout streams, and only then asks the view model for the
 * profile. The observers are handed the activity itself, whose public text fields and dialog
 * wrappers form their working surface. For that reason every field is bound before any observer is
 * attached or any load starts.
 */
package cyrivan.itdivision.features.home.student.view

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.base.BaseActivity
import app.home.student.listeners.CloseClickListener
import app.home.student.listeners.LogoutClickListener
import app.home.student.listeners.StudentDetailObserver
import app.skeleton.SkeletonUtilsKt
import app.student.profile.viewmodel.MyProfileStudentViewModel
import app.student.profile.viewmodel.getStudentProfileData
import cyrivan.itdivision.dissertation.R
import cyrivan.itdivision.features.student.detail.model.StudentDetailModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.MyProfileStudentObserver

/**
 * The signed-in student's profile, read from the data stored at sign-in, with logout.
 */
class MyProfileStudentActivity : BaseActivity() {

    companion object {
        const val requestCode = 0
    }

    /**
     * Koin delegate: the view model is created lazily on first access, which is the
     * observeWithThisActivity call below, and it outlives configuration changes.
     */
    val profileViewModel: MyProfileStudentViewModel by viewModel()

    lateinit var skeleton: o0.d.a.a
    /**
     * Public lateinit so the observer and listener classes given this activity can reach them;
     * reading one before onCreate has bound it throws UninitializedPropertyAccessException.
     */
    lateinit var textViewName: TextView
    lateinit var textViewID: TextView
    lateinit var textViewEmail: TextView
    lateinit var textViewProgram: TextView
    lateinit var textViewExpertise: TextView
    lateinit var textViewTerms: TextView
    lateinit var textViewSemester: TextView
    lateinit var textViewMentor: TextView
    lateinit var textViewPromotor: TextView
    lateinit var textViewCoPromotorI: TextView
    lateinit var textViewCoPromotorII: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_my_profile_student)

        // Close and logout behaviour lives in these listener classes, which get the activity
        // instead of a lambda.
        findViewById<Toolbar>(R.id.toolbar_my_profile_student).setNavigationOnClickListener(CloseClickListener(this))
        findViewById<View>(R.id.button_logout_my_profile_student).setOnClickListener(LogoutClickListener(this))
        textViewName = findViewById(R.id.textView_name_my_profile_student)
        textViewID = findViewById(R.id.textView_id_my_profile_student)
        textViewEmail = findViewById(R.id.textView_email_my_profile_student)
        textViewProgram = findViewById(R.id.textView_program_my_profile_student)
        textViewExpertise = findViewById(R.id.textView_expertise_my_profile_student)
        textViewTerms = findViewById(R.id.textView_terms_my_profile_student)
        textViewSemester = findViewById(R.id.textView_semester_my_profile_student)
        textViewMentor = findViewById(R.id.textView_mentor_my_profile_student)
        textViewPromotor = findViewById(R.id.textView_promotor_my_profile_student)
        textViewCoPromotorI = findViewById(R.id.textView_co_promotor_1_my_profile_student)
        textViewCoPromotorII = findViewById(R.id.textView_co_promotor_2_my_profile_student)

        // Masks the fields until StudentDetailObserver has filled them.
        skeleton = SkeletonUtilsKt.createRitbusSkeleton(findViewById(R.id.linearLayout_content_my_profile_student))
        skeleton.b()

        profileViewModel.observeWithThisActivity()
        profileViewModel.studentDetailData.observe(this, StudentDetailObserver<StudentDetailModel>(this))
        // One observer class serves three streams; its first argument (0, 1, 2) is what tells them
        // apart. Each number must therefore stay paired with loadingData, loading and
        // logoutSuccessData respectively.
        profileViewModel.loadingData.observe(this, MyProfileStudentObserver<Boolean>(0, this))
        profileViewModel.loading.observe(this, MyProfileStudentObserver<Boolean>(1, this))
        profileViewModel.logoutSuccessData.observe(this, MyProfileStudentObserver<Boolean>(2, this))
        // Issued only after every field is bound and every observer attached, so whatever the load
        // produces has somewhere to land.
        profileViewModel.getStudentProfileData()
    }

    /**
     * Forwards every argument unchanged to the inherited showConfirmationDialog, giving code
     * outside the activity a public entry; isPositive is passed through as the dialog's callback.
     */
    fun showConfirmDialog(
        layoutId: Int,
        messageId: Int,
        positiveId: Int,
        negativeId: Int,
        message: String,
        positiveText: String,
        negativeText: String,
        isPositive: (Boolean) -> Unit
    ) = showConfirmationDialog(layoutId, messageId, positiveId, negativeId, message, positiveText, negativeText, isPositive)

    /**
     * Public aliases of the inherited showProgressDialog and dismissDialog, for the observer
     * classes that receive this activity.
     */
    fun showLoadingDialog(layoutId: Int, textViewId: Int, message: String) =
        showProgressDialog(layoutId, textViewId, message)

    fun hideLoadingDialog() = dismissDialog()
}
