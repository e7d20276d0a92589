/*
 * Closes the forgot-password screen without sending anything when its cancel control is clicked.
 */
package app.auth.listeners

import android.view.View
import cyrivan.itdivision.features.authentication.view.ForgetPasswordActivity

class ForgetPasswordCancelListener (val activity: ForgetPasswordActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.finish()
    }
}
