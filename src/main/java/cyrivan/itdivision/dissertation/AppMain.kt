/*
 * Application subclass that, on process start, starts Koin with the app module, initializes Hawk
 * storage and starts App Center with analytics and crash reporting. It also hands WorkManager a
 * default configuration when WorkManager first asks for one.
 */
package cyrivan.itdivision.dissertation

import android.app.Application
import androidx.work.Configuration
import app.di.AppKoinModule
import com.microsoft.appcenter.AppCenter
import com.microsoft.appcenter.analytics.Analytics
import com.microsoft.appcenter.crashes.Crashes
import com.orhanobut.hawk.Hawk
import org.koin.core.context.startKoin

class AppMain : Application(), Configuration.Provider {

    // WorkManager starts on first use with this configuration (no manifest merger registers its initializer).
    override fun getWorkManagerConfiguration(): Configuration = Configuration.Builder().build()

    override fun onCreate() {
        super.onCreate()

        val appModule = AppKoinModule(this)
        startKoin(appModule)

        // Hawk has to be built here, before any component reads or writes it; RitbusFCM.onNewToken
        // stores the FCM token through Hawk.
        Hawk.init(this).build()

        AppCenter.start(this, "<APP_CENTER_SECRET>", Analytics::class.java, Crashes::class.java)
        Crashes.setEnabled(false)

        // ALWAYS_SEND answers the user-confirmation step, so any pending crash reports are sent
        // without prompting.
        Crashes.notifyUserConfirmation(Crashes.ALWAYS_SEND)
    }

}
