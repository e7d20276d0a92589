package app.consultation.handlers

import android.widget.ArrayAdapter
import androidx.lifecycle.Observer
import cyrivan.itdivision.dissertation.R
import cyrivan.itdivision.features.student.consultation.view.CounsellingAndConsultationAddActivity
import cyrivan.itdivision.features.student.detail.model.PromotorTeam

/**
 * Observes lecturer team list changes and updates spinner.
 */
class LecturerListObserver(
    private val activity: CounsellingAndConsultationAddActivity
) : Observer<List<PromotorTeam>> {
    /**
     * Team members with a null lecturer or name get no spinner entry.
     */
    override fun onChanged(team: List<PromotorTeam>) {
        val names = team.mapNotNull { it.lecturer?.fullname }
        activity.spinnerName = names

        val newAdapter = ArrayAdapter(
            activity,
            R.layout.item_spinner_text,
            R.id.textView_text_item,
            activity.spinnerName
        )
        // A new adapter replaces the old one on every change.
        activity.adapter = newAdapter
        activity.spinnerRelatedLecturer.adapter = newAdapter

        // The listener gets the members listed above, so a spinner position indexes the same member.
        activity.spinnerRelatedLecturer.onItemSelectedListener =
            LecturerSelectionListener(activity, team.filter { it.lecturer?.fullname != null })
    }
}
