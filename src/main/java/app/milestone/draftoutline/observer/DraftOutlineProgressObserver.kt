/*
 * Maps a Boolean progress flag onto the add-draft screen: true shows the progress_loading layout
 * titled "Sending Draft Outline . . .", and false hides it.
 */
package app.milestone.draftoutline.observer

import androidx.lifecycle.Observer
import cyrivan.itdivision.dissertation.R
import cyrivan.itdivision.features.student.milestone.view.outline.draftoutline.AddDraftOutlineActivity

class DraftOutlineProgressObserver(private val activity: AddDraftOutlineActivity) : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        if (value)
            activity.showLoading(
                R.layout.progress_loading,
                R.id.textView_title_progress_loading,
                "Sending Draft Outline . . ."
            )
        else
            activity.hideLoading()
    }
}
