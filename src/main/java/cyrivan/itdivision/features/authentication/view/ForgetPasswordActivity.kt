/*
 * Shows the forgotten-password form and passes its submit and cancel buttons to listener objects
 * that receive this activity. etEmail and dataEmail, which starts empty, are public so those
 * listeners can reach them.
 */
package cyrivan.itdivision.features.authentication.view

import android.os.Bundle
import android.view.View
import android.widget.EditText
import androidx.base.BaseActivity
import app.auth.listeners.ForgetPasswordCancelListener
import app.auth.listeners.ForgetPasswordSubmitListener
import cyrivan.itdivision.dissertation.R

/**
 * Asks for the e-mail a new password goes to; opened from the login screen.
 */
class ForgetPasswordActivity : BaseActivity() {

    lateinit var etEmail: EditText

    var dataEmail = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_forget_password)

        etEmail = findViewById(R.id.editText_email_forget_password)
        findViewById<View>(R.id.button_submit_forget_password).setOnClickListener(ForgetPasswordSubmitListener(this))
        findViewById<View>(R.id.button_cancel_forget_password).setOnClickListener(ForgetPasswordCancelListener(this))
    }
}
