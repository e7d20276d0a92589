/*
 * Holds the student profile state and handles logout. userLogout sends the stored FCM token to the
 * repository. On HTTP 200 it publishes success and clears all Hawk storage. Each public LiveData
 * is a read-only view of a mutable field.
 */
package app.student.profile.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.state.BaseViewModel
import app.util.text.toSafeText
import cyrivan.itdivision.features.home.student.model.FCMTokenModel
import cyrivan.itdivision.features.student.detail.model.StudentDetailModel
import com.orhanobut.hawk.Hawk
import home.student.repository.HomeStudentRepository
import java.net.HttpURLConnection
import kotlinx.coroutines.launch

class MyProfileStudentViewModel(
    val repository: HomeStudentRepository
) : BaseViewModel() {
    val studentDetail = MutableLiveData<StudentDetailModel>()
    val studentDetailData: LiveData<StudentDetailModel> = studentDetail

    val logoutSuccess = MutableLiveData<Boolean>()
    val logoutSuccessData: LiveData<Boolean> = logoutSuccess

    override val loading = MutableLiveData<Boolean>()
    val loadingData: LiveData<Boolean> = loading

    fun userLogout() {
        viewModelScope.launch {
            val response = repository.userLogout(
                FCMTokenModel(
                    Hawk.get<String?>("fcmToken", null).toSafeText()
                )
            )
            // Only the status code is used here. Any code other than 200 leaves logoutSuccess
            // unset and the stored data in place.
            onResult(response) { _, code, _ ->
                if (code == HttpURLConnection.HTTP_OK) {
                    logoutSuccess.postValue(true)
                    // Stored session data is no longer valid once logged out.
                    Hawk.deleteAll()
                }
            }
            // Posted after the response is handled, whatever its code, so the loading indicator
            // also clears after a failed logout.
            loading.postValue(false)
        }
    }

}
