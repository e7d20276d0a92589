/*
 * Shows one student's profile. onCreate inflates the binding and shows a skeleton over
 * constraintLayoutProfile at once. It subscribes a single StudentProfileObserver to the view
 * model's studentDetail, then launches StudentProfileCoroutine with the id read through Logger.
 */
package cyrivan.itdivision.features.student.detail.view

import android.os.Bundle
import androidx.base.BaseActivity
import androidx.lifecycle.viewModelScope
import app.core.skeleton.createSkeleton
import app.studentdetail.viewmodel.StudentProfileCoroutine
import app.studentdetail.viewmodel.StudentProfileViewModel
import app.ui.feature.student.detail.binding.StudentProfileBinding
import app.util.Logger
import core.skeleton.loader.SkeletonLoader
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import student.detail.listeners.StudentProfileObserver

/**
 * The profile of the student the lecturer opened last (Hawk "Student Access ID", stored when the
 * student detail loaded).
 */
class StudentProfileActivity : BaseActivity() {

    private val viewModel: StudentProfileViewModel by viewModel()

    lateinit var binding: StudentProfileBinding
    lateinit var skeleton: SkeletonLoader

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = StudentProfileBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Back simply finishes the activity, where the other student screens use separate listener
        // classes.
        binding.toolbar.setNavigationOnClickListener { finish() }
        skeleton = binding.constraintLayoutProfile.createSkeleton()
        // Shown before any data is requested; this class itself never hides it.
        skeleton.show()

        observeBaseViewModel(viewModel)
        viewModel.studentDetail.observe(this, StudentProfileObserver(this))

        // A missing stored id throws IllegalStateException before the load is launched.
        val accessID = Logger.getString("Student Access ID", null) ?: error("Student Access ID is not found")
        viewModel.viewModelScope.launch { StudentProfileCoroutine(viewModel, accessID).execute() }
    }
}
