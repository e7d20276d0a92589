/*
 * Validates the forgot-password email on submit: an empty entry gets an inline field error and the
 * screen stays open, otherwise a confirmation toast shows the address and the screen closes.
 */
package app.auth.listeners

import android.view.View
import android.widget.Toast
import cyrivan.itdivision.features.authentication.view.ForgetPasswordActivity

class ForgetPasswordSubmitListener (val activity: ForgetPasswordActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.apply {
            // Trimmed first, so input made only of spaces counts as empty.
            dataEmail = etEmail.text.toString().trim()
            if(dataEmail.isEmpty()){
                etEmail.error = "This field cannot be empty"
            }else{
                Toast.makeText(
                    this,
                    StringBuilder("Sending new password to ").append(dataEmail)
                    , Toast.LENGTH_LONG
                ).show()
                finish()
            }
        }
    }
}
