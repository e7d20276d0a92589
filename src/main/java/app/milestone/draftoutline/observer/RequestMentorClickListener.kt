/*
 * Opens the lecturer search dialog, created with the argument "Request Mentor", through the
 * add-draft screen's support fragment manager under the tag "search_dialog".
 */
package app.milestone.draftoutline.observer

import android.view.View
import cyrivan.itdivision.features.student.milestone.view.SearchLecturerFragment
import cyrivan.itdivision.features.student.milestone.view.outline.draftoutline.AddDraftOutlineActivity

class RequestMentorClickListener(private val activity: AddDraftOutlineActivity) : View.OnClickListener {
    override fun onClick(it: View?) {
        val dialog = SearchLecturerFragment.newInstance("Request Mentor")
        dialog.show(activity.supportFragmentManager, "search_dialog")
    }
}
