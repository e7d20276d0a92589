/*
 * Records on the add activity the role of the lecturer picked in the spinner. A null role is
 * stored as "Unknown" and having no selection is stored as an empty string.
 */
package app.consultation.handlers

import android.view.View
import android.widget.AdapterView
import cyrivan.itdivision.features.student.consultation.view.CounsellingAndConsultationAddActivity
import cyrivan.itdivision.features.student.detail.model.PromotorTeam

/**
 * Handles lecturer selection from spinner.
 */
class LecturerSelectionListener(
    private val activity: CounsellingAndConsultationAddActivity,
    private val lecturers: List<PromotorTeam>
) : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // The position indexes lecturers directly. This holds because LecturerListObserver passes
        // only the members that have a name, in the same order as the spinner entries.
        activity.lecturerRole = lecturers[position].lecturerRole ?: "Unknown"
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
        activity.lecturerRole = ""
    }
}
