/*
 * Fills the outline detail header from a list with at least three entries: the first two are
 * joined as the student detail, and the third becomes a coloured type chip.
 */
package app.milestone.outline.listeners

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import cyrivan.itdivision.dissertation.R
import cyrivan.itdivision.features.student.milestone.view.outline.finaloutline.FinalOutlineDetailActivity

class OutlineDetailObserver<T>(private val activity: FinalOutlineDetailActivity) : Observer<T> {
    override fun onChanged(t: T) {
        val list = t as List<*>
        // A null entry prints as the text null, so ["A", null, ...] gives "A - null".
        activity.textViewStudentDetail.text = "${list[0] as String?} - ${list[1] as String?}"
        // The match ignores case, so "drm" also gets the orange chip; a null third entry gets the
        // blue one.
        if ((list[2] as String?).equals("DRM", true)) {
            activity.textViewType.setTextColor(ContextCompat.getColor(activity, R.color.colorOrange))
            activity.textViewType.setBackgroundResource(R.drawable.chip_orange)
        } else {
            activity.textViewType.setTextColor(ContextCompat.getColor(activity, R.color.colorPrimary))
            activity.textViewType.setBackgroundResource(R.drawable.chip_blue)
        }
        activity.textViewType.text = list[2] as CharSequence?
    }
}
