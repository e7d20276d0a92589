/*
 * Three outcomes of a login attempt, emitted by the login view model.
 */
package authentication.viewmodel.getuser

sealed class LoginState {
    object LecturerLogin : LoginState()
    object StudentLogin : LoginState()
    object LoginFailure : LoginState()
}
