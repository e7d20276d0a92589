/*
 * Puts a progress indicator in place of the login button while the observed value is true and
 * swaps them back when it is false.
 */
package app.auth.listeners

import android.view.View
import androidx.lifecycle.Observer
import cyrivan.itdivision.features.authentication.view.LoginActivity

class LoginLoadingObserver<T> (val activity: LoginActivity) : Observer<T> {
    override fun onChanged(t: T) {
        // The cast fails for any non-Boolean value.
        val isLoading = t as Boolean
        if(isLoading){
            activity.btnLogin.visibility = View.GONE
            activity.progressLoading.visibility = View.VISIBLE
        }else{
            activity.btnLogin.visibility = View.VISIBLE
            activity.progressLoading.visibility = View.GONE
        }
    }
}
