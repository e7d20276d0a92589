/*
 * Fills the final outline detail screen from an observed OutlineModel. It sets the dates, title,
 * type label, underlined file name and the requested promotor and two co-promotors. It then saves
 * the file's name and request code on the activity and calls skeleton.c() last.
 */
package app.milestone.outline.listeners

import android.text.SpannableString
import android.text.style.UnderlineSpan
import androidx.lifecycle.Observer
import app.util.text.formatDate
import app.util.text.orDash
import app.util.text.orDefault
import cyrivan.itdivision.features.student.milestone.model.outline.OutlineModel
import cyrivan.itdivision.features.student.milestone.view.outline.finaloutline.FinalOutlineDetailActivity

class FinalOutlineBinder<T>(private val activity: FinalOutlineDetailActivity) : Observer<T> {
    override fun onChanged(outlineModel: T) {
        // A value that is not an OutlineModel makes this cast throw, because the generic T is
        // unchecked.
        val outline = outlineModel as OutlineModel
        activity.run {
            textViewSubmittedDate.text = formatDate(outline.submissionDate)
            // orDash runs before formatDate, so formatDate receives orDash's result when no edit
            // date exists.
            textViewLastEditBySecretariat.text = formatDate(orDash(outline.lastEditedBySecretariat))
            textViewDissertationTitle.text = orDefault(outline.dissertationTitle)
            textViewDraftOutlinePlaceHolder.text = type

            val content = SpannableString(outline.file.filename)
            content.apply {
                // The span runs from 0 to the name's length, so the entire file name is
                // underlined.
                setSpan(UnderlineSpan(), 0, content.length, 0)
            }
            textViewFileName.text = content

            textViewRequestPromotor.text = orDash(outline.requestedPromotor)
            textViewRequestCoPromotorI.text = orDash(outline.requestedCoPromotorI)
            textViewRequestCoPromotorII.text = orDash(outline.requestedCoPromotorII)

            fileName = outline.file.filename
            requestCode = outline.file.requestCode

            skeleton.c()
        }
    }

}
