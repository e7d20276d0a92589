/*
 * Click handler that finishes the student DRM detail activity it holds, whatever view was clicked.
 */
package app.reviewer.ui.evmevo

import android.view.View
import cyrivan.itdivision.features.lecturer.reviewer.view.evmevo.ReviewerEvmevoStudentDRMDetailActivity

class StudentDetailCloseListener (
    private val activity: ReviewerEvmevoStudentDRMDetailActivity
    ): View.OnClickListener {
    override fun onClick(v: View?) {
        activity.finish()
    }
}
