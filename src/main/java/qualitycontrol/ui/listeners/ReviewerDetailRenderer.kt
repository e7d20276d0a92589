/*
 * Fills the detail activity's panel from a Reviewer and switches the screen from the lecturer list
 * to that panel. It sets isDetailOpen, which DetailToggleListener reads to step back to the list.
 * When there is a file, it wires the attachment name to AttachmentClickListener.
 */
package qualitycontrol.ui.listeners

import android.graphics.Typeface
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.View
import androidx.core.content.ContextCompat
import app.util.text.toDefaultValue
import cyrivan.itdivision.dissertation.R
import cyrivan.itdivision.features.lecturer.reviewer.model.Reviewer
import cyrivan.itdivision.features.lecturer.reviewer.view.qualitycontrol.QualityControlDetailActivity

class ReviewerDetailRenderer(private val detailActivity: QualityControlDetailActivity) :
  (Reviewer) -> Unit {
  override fun invoke(reviewer: Reviewer) {
    with(detailActivity) {
      // Both branches set colour and typeface, so a bold entry rendered earlier does not carry
      // over to the next reviewer shown in the same views.
      if (reviewer.isCurrentLecturer) {
        textViewReviewerName.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary))
        textViewReviewerName.typeface = Typeface.DEFAULT_BOLD
        textViewReviewerName.text =
          "${reviewer.lecturer?.fullname.toDefaultValue()} - ${reviewer.lecturer?.lecturerCode.toDefaultValue()} (You)"
      } else {
        textViewReviewerName.setTextColor(ContextCompat.getColor(this, R.color.colorPrimaryText))
        textViewReviewerName.typeface = Typeface.DEFAULT
        textViewReviewerName.text = "${reviewer.lecturer?.fullname.toDefaultValue()} - ${reviewer.lecturer?.lecturerCode.toDefaultValue()}"
      }
      if (reviewer.attachment != null) {
        val underlinedText = SpannableString(reviewer.attachment?.filename)
        // The underline covers the whole name, from index 0 to its length, so the file name reads
        // as a link.
        underlinedText.setSpan(UnderlineSpan(), 0, underlinedText.length, 0)
        textViewFileName.text = underlinedText
        textViewFileName.setOnClickListener(
          AttachmentClickListener(
            detailActivity,
            reviewer
          )
        )
      } else {
        textViewFileName.text = "No Attachment"
        textViewFileName.isClickable = false
      }
      // The flag is set after the views are filled, so the back toggle sees an open panel only
      // once its content is in place.
      isDetailOpen = true
      constraintLayoutListLecturer.visibility = View.GONE
      constraintLayoutDetailInformation.visibility = View.VISIBLE
    }
  }
}
