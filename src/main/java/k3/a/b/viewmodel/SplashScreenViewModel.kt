/*
 * Holds the splash screen's state. It reads the stored login key once at construction, and
 * getAppVersion compares the built-in version string with the one fetched from the repository,
 * posting the result to updateRequired.
 */
package k3.a.b.viewmodel

import com.orhanobut.hawk.Hawk
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.repository.AppRepository
import app.state.BaseViewModel
import kotlinx.coroutines.launch

class SplashScreenViewModel(private val repository: AppRepository) : BaseViewModel() {
    /**
     * Read from Hawk under "isLogin" once, when the view model is created. It is null when nothing
     * is stored.
     */
    val loginKey: String? = Hawk.get("isLogin", null)
    val currentVersion = "1.0.2"
    var mutableUpdateRequired = MutableLiveData<Boolean>()
    val updateRequired: LiveData<Boolean> = mutableUpdateRequired

    fun getAppVersion() {
        viewModelScope.launch {
            onResult(repository.getAppVersion()) { response, _, _ ->
                // An empty version from the server counts as "0"
                val requiredVersion = if (response?.android.isNullOrEmpty()) "0" else response?.android
                // Posts true only when the versions match, ignoring case. For example, the
                // server's "1.0.2" gives true, while "1.0.3" or an empty value (made "0") gives
                // false.
                mutableUpdateRequired.postValue(currentVersion.equals(requiredVersion, true))
            }
        }
    }
}
