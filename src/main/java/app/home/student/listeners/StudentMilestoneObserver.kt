/*
 * Observer that draws a StudentResponse onto the home fragment's milestone card. It sets the
 * current milestone and step, and shows the status chip as green "On Time" or red "Late" depending
 * on isOnTime. The label and date rows are shown or hidden depending on additionalInfo, and the
 * footer is filled only when a message exists. The milestone is also stored in the fragment's
 * subtitle, which LecturerListObserver passes to the adapter.
 */
package app.home.student.listeners

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import app.util.view.ViewUtils
import cyrivan.itdivision.dissertation.R
import cyrivan.itdivision.features.home.student.model.StudentResponse
import cyrivan.itdivision.features.home.student.view.HomeStudentFragment

class StudentMilestoneObserver<T>(private val fragment: HomeStudentFragment) : Observer<T> {
    override fun onChanged(t: T) {
        val student = t as StudentResponse

        fragment.textViewCurrentMilestone.setText(student.currentMilestone)
        fragment.textViewCurrentStep.setText(student.currentStep)

        // Both branches set the colour, background and text together, so a status change never
        // leaves part of the other branch's look behind.
        if (student.isOnTime) {
            fragment.textViewStatus.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.colorGreen))
            fragment.textViewStatus.setBackgroundResource(R.drawable.chip_green)
            fragment.textViewStatus.setText("On Time")
        } else {
            fragment.textViewStatus.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.colorRed))
            fragment.textViewStatus.setBackgroundResource(R.drawable.chip_red)
            fragment.textViewStatus.setText("Late")
        }

        val info = student.additionalInfo
        if (info != null) {
            fragment.textViewLabel.setText(info.label)
            fragment.textViewDate.setText(ViewUtils.formatDate(info.date))
            ViewUtils.setVisible(fragment.textViewLabel)
            ViewUtils.setVisible(fragment.textViewDate)
        } else {
            ViewUtils.setGone(fragment.textViewLabel)
            ViewUtils.setGone(fragment.textViewDate)
        }

        val message = student.additionalMessage
        // There is no else branch. With a null message the footer keeps its current text and
        // visibility.
        if (message != null) {
            fragment.textViewFooterInformation.setText(message)
            ViewUtils.setVisible(fragment.textViewFooterInformation)
        }

        // The subtitle gets the orDash form, while the text view above was given currentMilestone
        // unchanged.
        fragment.subtitle = ViewUtils.orDash(student.currentMilestone)
    }
}
