/*
 * Submits a verification or rejection through the consultation API and reports success through an
 * info message and a Boolean LiveData.
 */
package app.consultation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.consultation.remote.ConsultationApi
import app.state.BaseViewModel
import app.state.ViewEvent
import kotlinx.coroutines.launch

class VerifyRejectViewModel(val repository: ConsultationApi) : BaseViewModel() {

    val verifyResultData = MutableLiveData<Boolean>()
    val verifyResult: LiveData<Boolean> = verifyResultData

    fun verifyStudent(verificationId: Int, studentNIM: String, isApproved: Boolean, rejectReason: String, mtginCode: String) = viewModelScope.launch {
        val result = repository.submitFeedback(verificationId, studentNIM, isApproved, rejectReason, mtginCode)

        onResult(result) { _, _, _ ->
            messageEvents.postValue(ViewEvent.Info("Verify Successful"))
            verifyResultData.postValue(true)
        }

        // This runs after onResult returns and outside the callback, so loading is hidden whether
        // or not the success callback ran.
        hideLoading()
    }
}
