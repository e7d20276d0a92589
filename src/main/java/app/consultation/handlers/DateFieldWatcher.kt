package app.consultation.handlers

import android.text.Editable
import android.text.TextWatcher
import cyrivan.itdivision.features.student.consultation.view.CounsellingAndConsultationAddActivity

/**
 * Watches date field input changes.
 */
class DateFieldWatcher(
    private val activity: CounsellingAndConsultationAddActivity
) : TextWatcher {
    private var inputWatcher: DateInputWatcher? = null

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    /**
     * Adds the inner watcher on the first change, holding the number of characters inserted by that
     * change.
     */
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        if (inputWatcher == null) {
            val watcher = DateInputWatcher(count, this)
            inputWatcher = watcher
            activity.textViewDate.addTextChangedListener(watcher)
        }
    }

    override fun afterTextChanged(s: Editable?) {}

    /**
     * Handles input watching for enable/disable.
     */
    class DateInputWatcher(private var capturedCount: Int, private val fieldWatcher: DateFieldWatcher) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        /**
         * Submit is enabled only when both the previous change and this one inserted
         * characters. A deletion or clear disables it.
         */
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            val shouldDisable = (capturedCount != 0 && count != 0)
            if (shouldDisable) {
                fieldWatcher.activity.setSubmitEnabled(true)
            } else {
                fieldWatcher.activity.setSubmitEnabled(false)
            }
            capturedCount = count
        }

        override fun afterTextChanged(s: Editable?) {}
    }
}
