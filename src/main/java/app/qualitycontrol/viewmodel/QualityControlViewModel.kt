/*
 * Fetches the quality-control list from the repository on a coroutine and exposes it read-only
 * through qualityControl, wrapping the call in the base class's showLoading and hideLoading.
 */
package app.qualitycontrol.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.state.BaseViewModel
import cyrivan.itdivision.features.lecturer.reviewer.model.qualitycontrol.ListQCModel
import kotlinx.coroutines.launch
import lecturer.reviewer.repository.ReviewerRepository

class QualityControlViewModel(
    private val repository: ReviewerRepository
) : BaseViewModel() {

    private val mutableQualityControl = MutableLiveData<List<ListQCModel>>()
    val qualityControl: LiveData<List<ListQCModel>> = mutableQualityControl

    fun loadQualityControl() {
        viewModelScope.launch {
            showLoading()
            // A null list posts nothing, so observers keep the previous value, but hideLoading
            // still runs inside the callback in both cases.
            repository.getListQC().onResult { qualityControl, _, _ ->
                qualityControl?.let {
                    mutableQualityControl.postValue(it)
                }
                hideLoading()
            }
        }
    }

}
