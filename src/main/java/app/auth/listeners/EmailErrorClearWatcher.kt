/*
 * Hides the login screen's email error label on every change to the email text, deletions
 * included; the other two callbacks do nothing.
 */
package app.auth.listeners

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import cyrivan.itdivision.features.authentication.view.LoginActivity

class EmailErrorClearWatcher(val activity: LoginActivity) : TextWatcher{
    override fun afterTextChanged(s: Editable?) {
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // LoginClickListener sets this visible again when a click finds the email empty.
        activity.tvErrorEmail.visibility = View.GONE
    }
}
