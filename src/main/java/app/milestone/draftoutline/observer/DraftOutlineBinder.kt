/*
 * Copies an observed OutlineModel into the draft outline detail views: dates, title, type label,
 * underlined file name and requested PA. It then stores the file's name and request code on the
 * activity, where DownloadClickListener reads requestCode. skeleton.c() is called last, after
 * every view is filled.
 */
package app.milestone.draftoutline.observer

import android.text.SpannableString
import android.text.style.UnderlineSpan
import androidx.lifecycle.Observer
import app.util.text.formatDate
import app.util.text.orDash
import app.util.text.orDefault
import cyrivan.itdivision.features.student.milestone.model.outline.OutlineModel
import cyrivan.itdivision.features.student.milestone.view.outline.draftoutline.DraftOutlineDetailActivity

class DraftOutlineBinder<T>(private val activity: DraftOutlineDetailActivity) : Observer<T> {
    override fun onChanged(outlineModel: T) {
        // A value that is not an OutlineModel makes this cast throw, because the generic T is
        // unchecked.
        val outline = outlineModel as OutlineModel
        activity.run {
            textViewSubmittedDate.text = formatDate(outline.submissionDate)
            // orDash runs before formatDate, so formatDate receives orDash's result when the edit
            // date is missing.
            textViewLastEditBySecretariat.text = formatDate(orDash(outline.lastEditedBySecretariat))
            textViewDissertationTitle.text = orDefault(outline.dissertationTitle)
            textViewDraftOutlinePlaceHolder.text = type

            val content = SpannableString(outline.file.filename)
            content.apply {
                // The span runs from 0 to the full length with flags 0, so the whole name is
                // underlined.
                setSpan(UnderlineSpan(), 0, content.length, 0)
            }
            textViewFileName.text = content

            textViewRequestPA.text = orDash(outline.requestedPA)

            fileName = outline.file.filename
            requestCode = outline.file.requestCode

            skeleton.c()
        }
    }
}
