/*
 * Builds the sign-in form and passes every user action to a listener object that receives this
 * activity, so they work through its public fields. onCreate wires the role spinner, the e-mail
 * and password watchers, the login button and the forgotten-password link. It then observes the
 * view model's loading and state LiveData with objects that also get this activity. dataEmail,
 * dataPassword and dataRoleSpinner start empty and are public, so the listeners and observers can
 * read and set them.
 */
package cyrivan.itdivision.features.authentication.view

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.Spinner
import android.widget.TextView
import androidx.base.BaseActivity
import app.auth.listeners.EmailErrorClearWatcher
import app.auth.listeners.LoginClickListener
import app.auth.listeners.LoginLoadingObserver
import app.auth.listeners.LoginResultObserver
import app.auth.listeners.PasswordErrorClearWatcher
import app.auth.listeners.RoleSpinnerListener
import authentication.viewmodel.getuser.LoginState
import authentication.viewmodel.getuser.LoginViewModel
import cyrivan.itdivision.dissertation.R
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Sign-in: the role spinner (position 1 student "mhs", 2 lecturer "dsn"), e-mail and password.
 * The listeners validate and start the login; the observers swap the button for the progress bar
 * and open the home screen of the role.
 */
class LoginActivity : BaseActivity() {

    /**
     * Koin creates this lazily on first access, which happens in onCreate.
     */
    val viewModel: LoginViewModel by viewModel()

    lateinit var etEmail: EditText
    lateinit var etPassword: EditText
    lateinit var tvErrorEmail: TextView
    lateinit var tvErrorPassword: TextView
    lateinit var btnLogin: Button
    lateinit var progressLoading: ProgressBar
    /**
     * These two are private, unlike the other views, so outside code reaches the role error label
     * only through roleError.
     */
    private lateinit var spinnerRole: Spinner
    private lateinit var tvErrorRole: TextView

    var dataEmail = ""
    var dataPassword = ""
    var dataRoleSpinner = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login)

        spinnerRole = findViewById(R.id.spinner_role_login)
        tvErrorRole = findViewById(R.id.textView_error_role_login)
        etEmail = findViewById(R.id.editText_email_login)
        tvErrorEmail = findViewById(R.id.textView_error_email_login)
        etPassword = findViewById(R.id.editText_password_login)
        tvErrorPassword = findViewById(R.id.textView_error_password_login)
        btnLogin = findViewById(R.id.button_login)
        progressLoading = findViewById(R.id.progressBar_login)

        // The first entry is the "choose" prompt, so a role counts as picked only from position 1.
        val roles = ArrayAdapter.createFromResource(this, R.array.login_roles, android.R.layout.simple_spinner_item)
        roles.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        spinnerRole.adapter = roles
        spinnerRole.onItemSelectedListener = RoleSpinnerListener(this)

        etEmail.addTextChangedListener(EmailErrorClearWatcher(this))
        etPassword.addTextChangedListener(PasswordErrorClearWatcher(this))
        btnLogin.setOnClickListener(LoginClickListener(this))
        // Opens the forgotten-password screen on top of this one; the login screen stays
        // underneath on the back stack.
        findViewById<View>(R.id.textView_forget_password_login).setOnClickListener {
            startActivity(Intent(this, ForgetPasswordActivity::class.java))
        }

        // The observers are attached last, after every lateinit view has been assigned, so any
        // view they reach through this activity exists when a value arrives.
        viewModel.observeWithThisActivity()
        viewModel.loading.observe(this, LoginLoadingObserver<Boolean>(this))
        viewModel.state.observe(this, LoginResultObserver<LoginState>(this))
    }

    /**
     * The error label under the role spinner.
     */
    fun roleError(): View = tvErrorRole
}
