/*
 * Calls skeleton.b() when the emitted flag is true; false does nothing here, and
 * StudentDetailObserver calls c() after binding.
 */
package app.reviewer.ui.evmevo

import androidx.lifecycle.Observer
import cyrivan.itdivision.features.lecturer.reviewer.view.evmevo.ReviewerEvmevoStudentDRMDetailActivity

class StudentDetailLoadingObserver<T>(
    private val activity: ReviewerEvmevoStudentDRMDetailActivity
) : Observer<T> {
    override fun onChanged(t: T) {
        if (t as Boolean) activity.skeleton.b()
    }
}
