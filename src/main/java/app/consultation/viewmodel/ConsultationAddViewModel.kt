/*
 * Holds screen state for adding a consultation or counselling request. Helper coroutine classes
 * write the public mutable holders, while observers read the read-only LiveData views.
 */
package app.consultation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.consultation.remote.ConsultationApi
import app.state.BaseViewModel
import app.student.data.StudentRepository
import cyrivan.itdivision.features.student.detail.model.PromotorTeam
import java.io.File
import okhttp3.RequestBody

class ConsultationAddViewModel(
    val repository: ConsultationApi,
    val studentRepository: StudentRepository
) : BaseViewModel() {

    val mutableStatus = MutableLiveData<Any>()
    val status: LiveData<Any>
        get() = mutableStatus

    val mutableSubmitState = MutableLiveData<Any>()
    val submitState: LiveData<Any>
        get() = mutableSubmitState

    val mutablePromotorTeams = MutableLiveData<List<PromotorTeam>>()
    val promotorTeams: LiveData<List<PromotorTeam>>
        get() = mutablePromotorTeams

    /**
     * The send coroutines overwrite both fields on every run. They reset them to null when no
     * attachment path is given.
     */
    var attachmentBody: RequestBody? = null
    var attachment: File? = null
}
