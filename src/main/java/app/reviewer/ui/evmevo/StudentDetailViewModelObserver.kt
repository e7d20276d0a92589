/*
 * On each loading-flag emission, registers a new StudentDetailObserver on the view model's
 * detailLiveData, scoped to the activity's lifecycle.
 */
package app.reviewer.ui.evmevo

import androidx.lifecycle.Observer
import cyrivan.itdivision.features.lecturer.reviewer.view.evmevo.ReviewerEvmevoStudentDRMDetailActivity

class StudentDetailViewModelObserver(
    val activity: ReviewerEvmevoStudentDRMDetailActivity
) : Observer<Any> {
    override fun onChanged(t: Any?) {
        (t as Boolean?).also {
            // The flag's value is not checked, so true, false or null all lead to a registration.
            activity.viewModel().detailLiveData
                .observe(
                    activity,
                    StudentDetailObserver(this)
                )
        }
    }
}
