/*
 * Holds the login outcome as a one-shot observable event and, for the two role outcomes, records a
 * role marker under the key isLogin in Hawk storage.
 */
package authentication.viewmodel.getuser

import com.orhanobut.hawk.Hawk
import androidx.lifecycle.LiveData
import app.fragments.SingleLiveEvent
import app.state.BaseViewModel
import features.authentication.repository.AuthRepository

class LoginViewModel constructor(val repository : AuthRepository): BaseViewModel(){

    private val mutableState = SingleLiveEvent<LoginState>()
    val state : LiveData<LoginState> = mutableState

    /**
     * Emits the matching singleton and not the argument itself; a failure leaves any stored marker
     * unchanged.
     */
    fun updateState(newState: LoginState) {
        if (newState is LoginState.LecturerLogin) {
            mutableState.value = LoginState.LecturerLogin
            // Observers notified during the assignment above run before this marker is written.
            Hawk.put("isLogin", "dsn")
        }else if (newState is LoginState.StudentLogin) {
            mutableState.value = LoginState.StudentLogin
            Hawk.put("isLogin", "mhs")
        }else if(newState is LoginState.LoginFailure){
            mutableState.value = LoginState.LoginFailure
        }
    }
}
