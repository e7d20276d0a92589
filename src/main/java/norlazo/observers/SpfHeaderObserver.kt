/*
 * Fills the lecturer header from an emitted list, hides the plain header text and shows the
 * lecturer layout, reaching the fragment through its parent state observer.
 */
package norlazo.observers

import app.util.view.ViewUtils
import android.view.View
import androidx.lifecycle.Observer

class SpfHeaderObserver<T>(private val parent: SpfStateObserver<*>) : Observer<T> {
    override fun onChanged(data: T) {
        data as List<*>
        // The list needs at least three items; for [a, b, c] the text reads "a - b", then c on a
        // second line.
        parent.fragment.studentNameText.text = "${data[0]} - ${data[1]}\n${data[2]}"
        parent.fragment.headerText.visibility = View.GONE
        ViewUtils.setVisible(parent.fragment.lecturerLayout)
    }
}
