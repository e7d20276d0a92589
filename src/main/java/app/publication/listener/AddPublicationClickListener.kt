/*
 * Handles the submit tap on the add-publication screen. It copies the trimmed form values into the
 * activity, then checks the title, the repository link and the chosen file in that order. Only
 * after the user confirms a dialog does it ask the activity's view model to add the publication.
 * Taps do nothing while isSubmitEnabled is false.
 */
package app.publication.listener

import android.view.View
import cyrivan.itdivision.dissertation.R
import cyrivan.itdivision.features.student.publication.view.PublicationAddActivity

class AddPublicationClickListener(private val activity: PublicationAddActivity) : View.OnClickListener {
    override fun onClick(view: View?) {
        if (activity.isSubmitEnabled) {
            activity.publicationTitle = activity.editTextTitle.text.toString().trim()
            activity.linkRepository = activity.editTextLinkRepository.text.toString().trim()
            // Notes that are empty after trimming become null, so the repository leaves that
            // optional part out.
            activity.notes = if (activity.editTextNotes.text.toString().trim().isEmpty()) null else activity.editTextNotes.text.toString().trim()
            // Only the first failed check shows a message; for example, an empty title and an
            // empty link report just the title.
            when {
                activity.editTextTitle.text.toString().trim().isEmpty() -> activity.showMessage("Publication title cannot be empty")
                activity.editTextLinkRepository.text.toString().trim().isEmpty() -> activity.showMessage("Link repository cannot be empty")
                activity.publicationFiles.isNullOrEmpty() -> activity.showMessage("You need to chose file")
                else -> {
                    val message: String = activity.resources.getString(R.string.send_publication_warning)
                    val firstButton: String = activity.resources.getString(R.string.sure)
                    val secondButton: String = activity.resources.getString(R.string.cancel)
                    // Submit only after the user confirms the dialog
                    activity.showDialog(R.layout.base_dialog, R.id.textVew_message_dialog, R.id.textView_positive_dialog, R.id.textView_negative_dialog, message, firstButton, secondButton) {
                        // it is true for the positive button. The !! values were filled from the
                        // text fields earlier in this same tap, and only the first chosen file is
                        // sent.
                        if (it) {
                            activity.viewModel.addPublication(
                                publicationTitle = activity.publicationTitle!!,
                                linkRepository = activity.linkRepository!!,
                                publicationFile = activity.publicationFiles!!.first(),
                                notes = activity.notes
                            )
                        }
                    }
                }
            }
        }
    }
}
