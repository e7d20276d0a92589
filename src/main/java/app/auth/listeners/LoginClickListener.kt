/*
 * Handles the login click: it stores the trimmed email and password on the activity, then checks
 * role, email and password in that order and shows the first missing field's error label. When all
 * three are present it builds a LoginModel, switches the view model to loading and runs goLogin in
 * the view model's coroutine scope.
 */
package app.auth.listeners

import android.view.View
import cyrivan.itdivision.features.authentication.model.LoginModel
import cyrivan.itdivision.features.authentication.view.LoginActivity
import androidx.lifecycle.viewModelScope
import authentication.viewmodel.getuser.goLogin
import kotlinx.coroutines.launch
import java.util.Locale

class LoginClickListener(val activity: LoginActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.apply {
            dataEmail = etEmail.text.toString().trim()
            dataPassword = etPassword.text.toString().trim()

            // Only one error label appears per click, so with no role chosen an empty email or
            // password is not flagged until the role is set.
            when {
                dataRoleSpinner.isEmpty() -> {
                    activity.roleError().visibility = View.VISIBLE
                }
                dataEmail.isEmpty() -> {
                    tvErrorEmail.visibility = View.VISIBLE
                }
                dataPassword.isEmpty() -> {
                    tvErrorPassword.visibility = View.VISIBLE
                }
                else -> {
                    // The model gets the upper-cased role, e.g. "mhs" becomes "MHS", while role
                    // keeps the spinner's unchanged value.
                    val loginModel = LoginModel(dataEmail, dataPassword, dataRoleSpinner.toUpperCase(
                        Locale.getDefault()))
                    val role = dataRoleSpinner
                    viewModel.apply {
                        // Update the state first, then run the login request in the view model's scope
                        showLoading()
                        viewModelScope.launch {
                            goLogin(viewModel, loginModel, role)
                        }
                    }
                }
            }

        }
    }
}
