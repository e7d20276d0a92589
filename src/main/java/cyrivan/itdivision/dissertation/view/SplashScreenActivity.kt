/*
 * Splash screen that asks SplashScreenViewModel for the app versions on create and passes the
 * updateRequired result to UpdateObserver. handleNotificationExtras forwards any launch that
 * carries intent extras to the notification list.
 */
package cyrivan.itdivision.dissertation.view

import android.content.Intent
import android.os.Bundle
import androidx.base.BaseActivity
import k3.a.b.splash.UpdateObserver
import k3.a.b.viewmodel.SplashScreenViewModel
import cyrivan.itdivision.dissertation.R
import cyrivan.itdivision.features.home.notification.view.NotificationListActivity
import org.koin.androidx.viewmodel.ext.android.viewModel
import y3.a.a

class SplashScreenActivity : BaseActivity() {

    companion object {
        const val INITIAL_VALUE = 0
    }

    /**
     * Koin supplies this view model lazily on first access, scoped to this activity.
     */
    private val splashViewModel: SplashScreenViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash_screen)

        // The base observers are attached before the version request starts, so its shared state
        // is handled from the start.
        observeBaseViewModel(getViewModel())

        getViewModel().getAppVersion()

        getViewModel().updateRequired.observe(this, UpdateObserver(this))
    }

    fun getViewModel(): SplashScreenViewModel {
        return splashViewModel
    }

    /**
     * Returns true after opening NotificationListActivity with from_foreground=false and finishing
     * this screen whenever the intent has any extras at all, not only notification ones. Returns
     * false without navigating when extras are null.
     */
    fun handleNotificationExtras(intent: Intent): Boolean {
        a.a("extras => ${intent.extras}")
        a.a("extras key => ${intent.extras?.keySet()}")

        intent.extras?.let { extras ->
            extras.keySet().forEach { key: String ->
                val value = extras[key]
                a.a("onCreate:  Key: $key Value: $value")
            }

            val notificationConstantType: String? = extras.getString("notificationConstantType")
            val listIntent = Intent(this, NotificationListActivity::class.java)
            listIntent.putExtra("from_foreground", false)
            startActivity(listIntent)
            finish()

            // Dropping the key from this intent means it is not present if the same intent is read
            // again.
            if (notificationConstantType != null) {
                intent.removeExtra("notificationConstantType")
            }
        } ?: run {
            a.a("Extras not received")
            return false
        }
        return true
    }

}
