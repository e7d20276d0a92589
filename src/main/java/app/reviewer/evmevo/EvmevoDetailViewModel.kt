package app.reviewer.evmevo

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import cyrivan.itdivision.features.lecturer.reviewer.model.evmevo.EvmevoDetailStudentDRMModel

import app.state.RoleViewModel
import lecturer.reviewer.repository.ReviewerRepository

class EvmevoDetailViewModel (
    val repository: ReviewerRepository
): RoleViewModel() {

    val detail = MutableLiveData<EvmevoDetailStudentDRMModel>()
    val detailLiveData: LiveData<EvmevoDetailStudentDRMModel>
    get() = detail

    /**
     * Set only from detail's status in getDetailEvmevo; its value stays null until the first
     * detail arrives.
     */
    val notScheduled = MutableLiveData<Boolean>()
    val notScheduledLiveData: LiveData<Boolean>
    get() = notScheduled

}
