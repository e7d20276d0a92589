/*
 * Holds the list of items that getListEvmevo fetches. The list is written to colloquiums, and
 * observers read it through the read-only colloquiumsLiveData.
 */
package app.reviewer.evmevo

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import cyrivan.itdivision.features.lecturer.reviewer.model.evmevo.EvmevoListStudentDRMModel

import app.state.BaseViewModel
import lecturer.reviewer.repository.ReviewerRepository

class EvmevoListViewModel (
    val repository: ReviewerRepository
): BaseViewModel() {

    /**
     * Holds null until getListEvmevo first posts a result.
     */
    val colloquiums = MutableLiveData<List<EvmevoListStudentDRMModel>>()
    val colloquiumsLiveData: LiveData<List<EvmevoListStudentDRMModel>>
    get() = colloquiums

}
