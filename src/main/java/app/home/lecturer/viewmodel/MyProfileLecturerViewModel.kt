/*
 * Builds the lecturer's profile from values kept in Hawk storage and logs the lecturer out through
 * the repository. The profile makes no repository call: five stored strings go through
 * toSafeString into one LecturerDetailModel posted to profile. Logout sends the stored FCM token
 * to the repository and, on status 200, signals loggedOut and wipes all Hawk data.
 */
package app.home.lecturer.viewmodel

import com.orhanobut.hawk.Hawk
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import app.util.text.toSafeString
import app.home.lecturer.datasource.LecturerDataSource
import app.state.BaseViewModel
import cyrivan.itdivision.features.home.lecturer.model.FCMTokenModel
import cyrivan.itdivision.features.student.detail.model.LecturerData
import cyrivan.itdivision.features.student.detail.model.LecturerDetailModel
import kotlinx.coroutines.launch

class MyProfileLecturerViewModel(private val repository: LecturerDataSource) : BaseViewModel() {
    private val mutableProfile = MutableLiveData<LecturerDetailModel>()
    val profile: LiveData<LecturerDetailModel> get() = mutableProfile

    private val mutableLoggedOut = MutableLiveData<Boolean>()
    val loggedOut: LiveData<Boolean> get() = mutableLoggedOut

    fun getLecturerProfileData() {
        viewModelScope.launch {
            val program = Hawk.get<String>("lecturerProgram", null).toSafeString()
            val expertise = Hawk.get<String>("lecturerExpertise", null).toSafeString()

            val lecturerDataList: MutableList<LecturerData> = mutableListOf()
            val lecturerData = LecturerData(program, expertise)
            // The list holds exactly one LecturerData, built from the stored program and
            // expertise.
            lecturerDataList.add(0, lecturerData)

            val lecturerEmail = Hawk.get<String>("lecturerEmail", null).toSafeString()
            val fullName = Hawk.get<String>("userName", null).toSafeString()
            val lecturerCode = Hawk.get<String>("lecturerCode", null).toSafeString()

            val lecturerDetailModel = LecturerDetailModel(null, lecturerEmail, fullName, lecturerCode, lecturerDataList)
            mutableProfile.postValue(lecturerDetailModel)
            hideLoading()
        }
    }

    fun userLogout() {
        viewModelScope.launch {
            // The token must be read here, before Hawk.deleteAll further down can remove it.
            val fcmTokenModel = FCMTokenModel(Hawk.get<String>("fcmToken", null).toSafeString())
            val result = repository.userLogout(fcmTokenModel)
            onResult(result) { _, statusCode, _ ->
                // Stored data is only cleared once the server accepted the logout
                if (statusCode == 200) {
                    mutableLoggedOut.postValue(true)
                    // postValue only queues the true value, so observers are notified after
                    // deleteAll has already wiped storage.
                    Hawk.deleteAll()
                }
            }
            // Loading is switched off whatever status code the logout returned.
            mutableLoading.postValue(false)
        }
    }
}
