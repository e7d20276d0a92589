package authentication.viewmodel.getuser

import app.util.view.ViewUtils
import com.orhanobut.hawk.Hawk
import androidx.lifecycle.viewModelScope
import cyrivan.itdivision.features.authentication.model.FCMTokenModel
import cyrivan.itdivision.features.authentication.model.LoginModel
import kotlinx.coroutines.launch

// Logs in, stores the token, registers the FCM token and then loads the user for the given role.
suspend fun goLogin(viewModel: LoginViewModel, request: LoginModel, role: String){
    val response = viewModel.repository.goLogin(request)
    viewModel.onResult(response){ success, data, apiError ->
        Hawk.put("token", success?.token)
    }

    // Runs once the login result has been handled, whatever its outcome.
    val fcmResponse = viewModel.repository.registerFCMToken(FCMTokenModel(
        ViewUtils.orDash(
            Hawk.get(
                "fcmToken", null
            )
        )
    ))
    viewModel.onResult(fcmResponse){ success, data, apiError ->
        // Runs on the main thread: the user lookups are suspending calls and the login state is set
        // with setValue.
        viewModel.viewModelScope.launch {
            LoginUserCoroutine(viewModel, role)(this)
        }
    }
    viewModel.hideLoading()
}
