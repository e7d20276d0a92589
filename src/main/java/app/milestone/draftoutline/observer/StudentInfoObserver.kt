/*
 * Shows student details from an observed list of strings. The first two entries are joined by a
 * dash, and the third fills a chip whose color depends on its value.
 */
package app.milestone.draftoutline.observer

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import cyrivan.itdivision.dissertation.R
import cyrivan.itdivision.features.student.milestone.view.outline.draftoutline.DraftOutlineDetailActivity

class StudentInfoObserver<T>(private val activity: DraftOutlineDetailActivity) : Observer<T> {
    override fun onChanged(studentInfo: T) {
        // The list needs at least three entries, or the indexing below throws.
        val mStudentInfo = studentInfo as List<String>

        activity.run {
            textViewStudentDetail.text =
                "${mStudentInfo[0]} - ${mStudentInfo[1]}"

            // The match ignores case, so "drm" also picks orange, and any other value is blue.
            if (mStudentInfo[2].equals("DRM", true)) {
                chip.setTextColor(ContextCompat.getColor(activity, R.color.colorOrange))
                chip.setBackgroundResource(R.drawable.chip_orange)
            } else {
                chip.setTextColor(ContextCompat.getColor(activity, R.color.colorPrimary))
                chip.setBackgroundResource(R.drawable.chip_blue)
            }
            chip.text = mStudentInfo[2]
        }
    }
}
