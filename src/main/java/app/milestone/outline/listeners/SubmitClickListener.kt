/*
 * Submits the final outline from the add screen, and only acts when the activity reports isValid.
 * It reads and trims the dissertation title, and showError rejects an empty one. Otherwise a
 * confirmation dialog appears, and only a true answer from it calls submitOutline on the view
 * model.
 */
package app.milestone.outline.listeners

import android.view.View
import app.util.text.orDash
import cyrivan.itdivision.dissertation.R
import cyrivan.itdivision.features.student.milestone.view.outline.finaloutline.AddFinalOutlineActivity

class SubmitClickListener(private val activity: AddFinalOutlineActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.run {
            if (isValid) {
                valueDissertationTitle = editTextDissertationTitle.text.toString()
                // Trimming first makes a title of only spaces, such as "   ", count as empty, and
                // the trimmed text is what gets sent.
                valueDissertationTitle = valueDissertationTitle.trim()
                if (valueDissertationTitle.isEmpty()) {
                    showError("Dissertation title cannot be empty")
                } else {
                    // Ask for confirmation before sending the final outline
                    val message = resources.getString(R.string.send_final_outline_warning)
                    val positiveButton = resources.getString(R.string.sure)
                    val negative = resources.getString(R.string.cancel)

                    showDialog(
                        R.layout.base_dialog,
                        R.id.textVew_message_dialog,
                        R.id.textView_positive_dialog,
                        R.id.textView_negative_dialog,
                        message,
                        positiveButton,
                        negative
                    ) {
                        // A false answer sends nothing and keeps the form as it is.
                        if (it) {
                            viewModel().run {
                                // Only the first entry of valueSelectedFile is sent, so an empty
                                // selection would throw at that index. requestedPa is always null
                                // here, and an unset formattedDate goes through orDash.
                                submitOutline(
                                    outlineType = type,
                                    submittedDate = orDash(formattedDate),
                                    dissertationTitle = valueDissertationTitle,
                                    selectedFile = valueSelectedFile[0],
                                    requestedPa = null,
                                    requestedPromotor = requestedPromotor,
                                    requestedCoPromotorI = requestedCoPromotorI,
                                    requestedCoPromotorII = requestedCoPromotorII
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}
