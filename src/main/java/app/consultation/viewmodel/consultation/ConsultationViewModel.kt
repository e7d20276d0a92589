/*
 * Fetches the consultation list for a given input through ConsultationApi and exposes it to
 * observers. getConsultationList runs the request in a coroutine, hands the response to the
 * inherited onResult callback, and publishes the list through a private MutableLiveData that views
 * read only through consultationsLive.
 */
package app.consultation.viewmodel.consultation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.state.RoleViewModel
import cyrivan.itdivision.features.student.consultation.model.consultation.ConsultationListModel
import app.consultation.remote.ConsultationApi
import kotlinx.coroutines.launch

class ConsultationViewModel(andConsultationRepository: ConsultationApi) : RoleViewModel() {

    private val repository: ConsultationApi = andConsultationRepository

    private val consultations = MutableLiveData<List<ConsultationListModel>>()
    val consultationsLive: LiveData<List<ConsultationListModel>>
        get() = consultations

    fun getConsultationList(input: String) = launch {
        val response = repository.getConsultations(input)
        // postValue works from any thread, so the update does not depend on which dispatcher runs
        // this callback.
        onResult(response) { result, _, _ ->
            consultations.postValue(result)
            // Loading is hidden only from inside this callback, after the list is posted.
            hideLoading()
        }
    }

}
