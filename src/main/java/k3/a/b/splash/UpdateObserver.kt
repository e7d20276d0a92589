/*
 * Reacts to the splash version-check result. True schedules SplashNavigator after a delay of 2000
 * ms. False shows an update dialog whose buttons use SplashDialogClickListener.
 */
package k3.a.b.splash

import android.os.Handler
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import cyrivan.itdivision.dissertation.R
import cyrivan.itdivision.dissertation.view.SplashScreenActivity
import unnamed.SplashDialogClickListener

class UpdateObserver<T>(private val activity: SplashScreenActivity) : Observer<T> {
    override fun onChanged(t: T) {

        // The value is cast to Boolean, so T must be Boolean at runtime or the cast throws. True
        // here comes from the view model when the versions match.
        if (t as Boolean)
            Handler().postDelayed(SplashNavigator(activity), 2000L)
        else {
            with(activity) {
                val builder = AlertDialog.Builder(this)
                setTheme(R.style.ForceUpdateDialog)
                builder.setTitle("New Update Available")
                builder.setMessage("Please update to the latest version for better experience.")
                // Both buttons share one listener type, told apart by the int passed with the
                // activity.
                builder.setPositiveButton(R.string.update, SplashDialogClickListener(0, this))
                builder.setNegativeButton(R.string.cancel, SplashDialogClickListener(1, this))
                val alertDialog = builder.create()
                alertDialog.show()
            }
        }
    }
}
