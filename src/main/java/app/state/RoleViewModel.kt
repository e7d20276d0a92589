/*
 * Adds the saved user role, read once from the Hawk key "role" when the object is constructed.
 */
package app.state

import com.orhanobut.hawk.Hawk
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

open class RoleViewModel : BaseViewModel() {
    private val mutableRole = MutableLiveData<Role>()
    val role: LiveData<Role>
        get() = mutableRole

    init {
        // Any stored value other than "dsn" or "mhs", including none at all, maps to UnknownRole.
        when (val savedRole: String? = Hawk.get("role", null)) {
            "dsn" -> mutableRole.postValue(Role.DsnRole)
            "mhs" -> mutableRole.postValue(Role.MhsRole)
            else -> mutableRole.postValue(Role.UnknownRole)

        }

    }
}
