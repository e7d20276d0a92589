/*
 * Copies the dissertation title from an observed OutlineModel into the add final outline title
 * view, and the cast throws for any other value.
 */
package app.milestone.outline.listeners

import androidx.lifecycle.Observer
import cyrivan.itdivision.features.student.milestone.model.outline.OutlineModel
import cyrivan.itdivision.features.student.milestone.view.outline.finaloutline.AddFinalOutlineActivity

class OutlineTitleObserver<T>(private val activity: AddFinalOutlineActivity) : Observer<T> {
    override fun onChanged(outlineModel: T) {
        val outline = outlineModel as OutlineModel
        activity.textViewOutlineTitle.text = outline.dissertationTitle
    }
}
