/*
 * Click listener that finishes the given student document activity, whatever view was clicked.
 */
package student.detail.listeners

import android.view.View
import cyrivan.itdivision.features.student.detail.view.StudentDocumentActivity

class FinishStudentDocumentListener(val activity: StudentDocumentActivity):
    View.OnClickListener {
    override fun onClick(v: View?) {
        activity.finish()
    }
}
