/*
 * Sets up the DCS detail screen for the observed Role, using the course name and detail model
 * given at construction. For DsnRole it shows the student info section. Only for the matching
 * course does it also show the formatted total score and grade, and call showStatus for a Passed
 * or Failed status; for other courses it calls ViewUtils.setGone instead. Every other role calls
 * setGone and hides the student info, and both download buttons are hidden in every case.
 */
package app.evmevo.student.dcs

import android.view.View
import androidx.lifecycle.Observer
import app.state.Role
import app.util.view.ViewUtils
import cyrivan.itdivision.features.student.milestone.model.evmevo.EvmevoDetailStudentDCSModel
import cyrivan.itdivision.features.student.milestone.view.evmevo.dcs.EvmevoStudentDCSDetailActivity
import java.text.DecimalFormat

class DCSDetailStateObserver<T>(
    private val activity: EvmevoStudentDCSDetailActivity,
    private val courseName: String,
    private val detailModel: EvmevoDetailStudentDCSModel
) : Observer<T> {
    override fun onChanged(t: T) {
        when (t as Role) {
            Role.DsnRole -> with(activity) {
                // Score and status apply only to a course named Evmevo III, matched ignoring
                // case.
                if (courseName.equals("Evmevo III", true)) {
                    // Score and grade are left untouched when there is no total score.
                    if (detailModel.totalScore != null) {
                        // Adding 0.0 gives a Double for formatting. For example, 85 prints as
                        // 85.00 and 0.5 prints as 0.50, with at least one integer digit.
                        val score = detailModel.totalScore?.score?.plus(0.0)
                        textViewAverageScore.text =
                            DecimalFormat("#0.00").format(score)
                        textViewGrade.text = ViewUtils.formatGrade(detailModel.totalScore?.grade)
                    }

                    // The status match ignores case, so "passed" or "FAILED" also qualify. Any
                    // other status makes no showStatus call.
                    if (detailModel.status.equals("Passed", true))
                        ViewUtils.showStatus(presenter)
                    if (detailModel.status.equals("Failed", true))
                        ViewUtils.showStatus(presenter)
                } else
                    ViewUtils.setGone(presenter)

                buttonDownloadReport.visibility = View.GONE
                buttonDownloadAttendance.visibility = View.GONE
                linearLayoutStudentInfo.visibility = View.VISIBLE
            }
            else -> with(activity) {
                ViewUtils.setGone(presenter)
                buttonDownloadReport.visibility = View.GONE
                buttonDownloadAttendance.visibility = View.GONE
                linearLayoutStudentInfo.visibility = View.GONE
            }
        }
    }
}
