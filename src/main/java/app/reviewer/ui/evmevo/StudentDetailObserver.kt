/*
 * Registered by StudentDetailViewModelObserver, which passes itself as owner so this class can
 * reach the activity. Each emitted detail sets the title, the status chip, the term, location,
 * date, time range and reviewer name. It shows or hides the present and participant sections by
 * status, refills the three adapters, and finally calls skeleton.c().
 */
package app.reviewer.ui.evmevo

import androidx.lifecycle.Observer
import cyrivan.itdivision.dissertation.R
import cyrivan.itdivision.features.lecturer.reviewer.model.evmevo.EvmevoDetailStudentDRMModel
import app.util.view.ViewUtils as ViewExtensions
import app.util.text.AppUtils

/**
 * Binds one evmevo detail to the detail activity's views and to its three adapters.
 */
class StudentDetailObserver (
    private val owner: StudentDetailViewModelObserver
) : Observer<Any> {
    /**
     * Anything other than an EvmevoDetailStudentDRMModel makes the cast throw ClassCastException.
     */
    override fun onChanged(t: Any) {
        (t as EvmevoDetailStudentDRMModel).also { value ->
            owner.activity.textViewTitle.text = value.title
            // A status matching none of the four labels takes no branch, so textViewStatus and the
            // three section layouts keep whatever state they had before.
            val status = value.status
            // Status labels are matched case-insensitively
            when {
                // Verified hides the present and participant blocks and shows the present-state
                // block instead; a raw status of "verified" lands here and is displayed as
                // "Verified".
                status.equals("Verified", ignoreCase = true) -> {
                    AppUtils.applyTextStyle(
                        owner.activity.textViewStatus, "Verified",
                        owner.activity, R.color.colorGreen, R.drawable.chip_green
                    )
                    ViewExtensions.setGone(owner.activity.constraintLayoutPresent)
                    ViewExtensions.setGone(owner.activity.constraintLayoutParticipant)

                    ViewExtensions.setVisible(owner.activity.constraintLayoutPresentState)
                }
                // Scheduled, Failed and Rescheduled all show the present and participant blocks
                // and hide the present-state block, differing only in chip colour and drawable.
                status.equals("Scheduled", ignoreCase = true) -> {
                    AppUtils.applyTextStyle(
                        owner.activity.textViewStatus, "Scheduled",
                        owner.activity, R.color.colorYellow, R.drawable.chip_yellow
                    )
                    ViewExtensions.setVisible(owner.activity.constraintLayoutPresent)
                    ViewExtensions.setVisible(owner.activity.constraintLayoutParticipant)

                    ViewExtensions.setGone(owner.activity.constraintLayoutPresentState)
                }
                status.equals("Failed", ignoreCase = true) -> {
                    AppUtils.applyTextStyle(
                        owner.activity.textViewStatus, "Failed",
                        owner.activity, R.color.colorRed, R.drawable.chip_red
                    )
                    ViewExtensions.setVisible(owner.activity.constraintLayoutPresent)
                    ViewExtensions.setVisible(owner.activity.constraintLayoutParticipant)

                    ViewExtensions.setGone(owner.activity.constraintLayoutPresentState)
                }
                status.equals("Rescheduled", ignoreCase = true) -> {
                    AppUtils.applyTextStyle(
                        owner.activity.textViewStatus, "Rescheduled",
                        owner.activity, R.color.colorGrey, R.drawable.chip_gray
                    )
                    ViewExtensions.setVisible(owner.activity.constraintLayoutPresent)
                    ViewExtensions.setVisible(owner.activity.constraintLayoutParticipant)

                    ViewExtensions.setGone(owner.activity.constraintLayoutPresentState)
                }
            }
            owner.activity.textViewAcadeicTerms.text = value.academicTerm.name
            owner.activity.textViewLocation.text = value.location
            owner.activity.textViewDate.text = ViewExtensions.formatDate(value.date)
            // Both ends pass through ViewExtensions.formatTime and are joined with a spaced hyphen
            // into one range.
            owner.activity.textViewTime.text = "${ViewExtensions.formatTime(value.startTime)} - ${ViewExtensions.formatTime(value.endTime)}"
            owner.activity.textViewReviewerName.text = "${value.reviewer.fullname} (You)"

            // Every adapter is cleared before adding, so each emission replaces its list instead
            // of appending to it.
            with(owner.activity.presenterAdapter){
                val newData = value.presenters
                items.clear()
                items.addAll(newData)
                notifyDataSetChanged()
            }
            with(owner.activity.participantAdapter){
                val newData = value.participants
                items.clear()
                items.addAll(newData)
                notifyDataSetChanged()
            }
            // notesAdapter is filled from value.presenters, the same list given to
            // presenterAdapter.
            with(owner.activity.notesAdapter){
                val newData = value.presenters
                items.clear()
                items.addAll(newData)
                notifyDataSetChanged()
            }

            // c() runs only after every view and adapter has been filled; it pairs with the b()
            // call in StudentDetailLoadingObserver.
            owner.activity.skeleton.c()
        }
    }
}
