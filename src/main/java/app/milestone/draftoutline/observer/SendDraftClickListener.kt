/*
 * Validates and submits a draft outline from the add-draft screen. It copies the trimmed title and
 * lecturer name into the activity and rejects an empty title; otherwise it asks for confirmation.
 * Only a confirmed dialog calls submitOutline with the type, the converted selected date, the
 * title, the first selected file and the lecturer name.
 */
package app.milestone.draftoutline.observer

import android.view.View
import app.util.text.convertDate
import cyrivan.itdivision.dissertation.R
import cyrivan.itdivision.features.student.milestone.view.outline.draftoutline.AddDraftOutlineActivity

class SendDraftClickListener(private val activity: AddDraftOutlineActivity) : View.OnClickListener {
    override fun onClick(it: View?) {
        // When canSend is false, the click does nothing and shows no message.
        if (activity.canSend) {
            activity.dissertationTitle = activity.editTextDissertationTitle.text.toString().trim()
            activity.lecturerName = activity.textViewLecturer.text.toString().trim()

            if (activity.dissertationTitle.isEmpty()) {
                activity.showError("Dissertation title cannot be empty")
            } else {
                val message = activity.resources.getString(R.string.send_draft_outline_warning)
                val btnPositive = activity.resources.getString(R.string.sure)
                val btnNegative = activity.resources.getString(R.string.cancel)

                activity.showDialog(
                    R.layout.base_dialog,
                    R.id.textVew_message_dialog,
                    R.id.textView_positive_dialog,
                    R.id.textView_negative_dialog,
                    message!!,
                    btnPositive!!,
                    btnNegative!!
                ) {
                    if (it) {
                        // The last three arguments are always null from this screen. Because the
                        // title was trimmed before the empty check, a whitespace-only title never
                        // gets here.
                        activity.viewModel().submitOutline(
                            activity.type,
                            activity.selectedDate.convertDate(),
                            activity.dissertationTitle,
                            activity.valueSelectedFile[0],
                            activity.lecturerName,
                            null,
                            null,
                            null
                        )
                    }
                }
            }
        }
    }

}
