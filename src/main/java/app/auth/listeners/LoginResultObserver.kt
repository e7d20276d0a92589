/*
 * Routes the login screen on each LoginState update: lecturer and student logins open their home
 * activity and finish the login screen, a failure shows an error message, and any other state is
 * ignored.
 */
package app.auth.listeners

import android.content.Intent
import androidx.lifecycle.Observer
import authentication.viewmodel.getuser.LoginState
import cyrivan.itdivision.features.authentication.view.LoginActivity

class LoginResultObserver<T>(val activity: LoginActivity) : Observer<T>{
    override fun onChanged(t: T) {
        when (t as LoginState) {
            LoginState.LecturerLogin -> {
                val intent = Intent(activity,
                    Class.forName("cyrivan.itdivision.features.home.lecturer.view.HomeLecturerActivity")
                )
                activity.startActivity(intent)
                // Finishing right after starting the home screen takes the login screen off the
                // back stack, so Back does not return to it.
                activity.finish()
            }
            LoginState.StudentLogin -> {
                val intent = Intent(activity,
                    Class.forName("cyrivan.itdivision.features.home.student.view.HomeStudentActivity")
                )
                activity.startActivity(intent)
                activity.finish()
            }
            LoginState.LoginFailure ->{
                activity.showError("Your credential is wrong")
            }
            else -> {
            }
        }
    }
}
