/*
 * Click listener that finishes the given student detail activity, whatever view was clicked.
 */
package student.detail.listeners

import android.view.View
import cyrivan.itdivision.features.student.detail.view.StudentDetailActivity

class FinishStudentDetailListener(val activity: StudentDetailActivity):
    View.OnClickListener {
    override fun onClick(v: View?) {
        activity.finish()
    }
}
