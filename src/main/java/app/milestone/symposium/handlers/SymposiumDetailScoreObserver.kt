/*
 * Sets up the symposium detail screen once the observed role arrives. For DsnRole, only a course
 * named Symposium III, in any letter case, gets the score, grade and progress view; other courses
 * hide the progress view. Either way, DsnRole then shows the student info and hides the report
 * button. For MhsRole, the progress view, report button and student info are all hidden, and a
 * null or other role changes nothing.
 */
package app.milestone.symposium.handlers

import android.view.View
import androidx.lifecycle.Observer
import app.state.Role
import app.util.text.formatGrade
import app.util.text.setGone
import app.util.text.setVisible
import cyrivan.itdivision.features.student.milestone.model.symposium.SymposiumDetailModel
import cyrivan.itdivision.features.student.milestone.view.symposium.SymposiumDetailActivity
import java.text.DecimalFormat

class SymposiumDetailScoreObserver<T>(
    private val activity: SymposiumDetailActivity,
    private val courseName: String?,
    private val model: SymposiumDetailModel
) : Observer<T> {
    override fun onChanged(t: T) {
        when (t as Role?) {
            Role.DsnRole -> {
                // A null courseName compares unequal here, so it takes the else branch and hides
                // the progress view.
                if (courseName.equals("Symposium III", ignoreCase = true)) {
                    if (model.totalScore != null) {
                        // Adding 0.0 makes the score a Double; "#0.00" keeps two decimals, so 7.5
                        // prints "7.50" and 0.5 prints "0.50".
                        activity.textViewAverageScore.text = DecimalFormat("#0.00").format(model.totalScore?.score?.plus(0.0))
                        activity.textViewGrade.text = model.totalScore?.grade.formatGrade
                    }
                    // Both Passed and Failed show the progress view; any other status leaves its
                    // visibility as it was.
                    if (model.status.equals("Passed", ignoreCase = true))
                        activity.progressView.setVisible()
                    if (model.status.equals("Failed", ignoreCase = true))
                        activity.progressView.setVisible()
                } else {
                    activity.progressView.setGone()
                }
                activity.buttonDownloadReport.visibility = View.GONE
                activity.linearLayoutStudentInfo.visibility = View.VISIBLE
            }
            Role.MhsRole -> {
                activity.progressView.setGone()
                activity.buttonDownloadReport.visibility = View.GONE
                activity.linearLayoutStudentInfo.visibility = View.GONE
            }
            else -> {}
        }
    }
}
