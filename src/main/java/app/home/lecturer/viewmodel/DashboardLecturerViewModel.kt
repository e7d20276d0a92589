/*
 * Holds the lecturer dashboard's observable state and fills the waiting-advisory and
 * waiting-consultation lists from the repository. Each loader starts a coroutine in viewModelScope
 * and awaits a repository call. It hands the result to onResult with a callback that posts the
 * callback's first argument into the matching LiveData, then calls hideLoading. Each read-only
 * getter returns its backing MutableLiveData, so observers see every posted value.
 */
package app.home.lecturer.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import app.home.lecturer.datasource.LecturerDataSource
import app.state.BaseViewModel
import cyrivan.itdivision.features.home.lecturer.model.StatisticModel
import cyrivan.itdivision.features.home.lecturer.model.upcomingactivity.DataUpComingActivityModel
import cyrivan.itdivision.features.home.lecturer.model.waitingadvisory.DataAdvisoryModel
import cyrivan.itdivision.features.home.lecturer.model.waitingconsultation.DataConsultationModel
import kotlinx.coroutines.launch

class DashboardLecturerViewModel(val repository: LecturerDataSource) : BaseViewModel() {
    val mutableWaitingCount = MutableLiveData<Int>()
    val waitingCount: LiveData<Int> get() = mutableWaitingCount

    val mutableStatistic = MutableLiveData<StatisticModel>()
    val statistic: LiveData<StatisticModel> get() = mutableStatistic

    val mutableUpcomingActivities = MutableLiveData<List<DataUpComingActivityModel>>()
    val upcomingActivities: LiveData<List<DataUpComingActivityModel>> get() = mutableUpcomingActivities

    private val mutableAdvisoryList = MutableLiveData<List<DataAdvisoryModel>>()
    val advisoryList: LiveData<List<DataAdvisoryModel>> get() = mutableAdvisoryList

    private val mutableConsultationList = MutableLiveData<List<DataConsultationModel>>()
    val consultationList: LiveData<List<DataConsultationModel>> get() = mutableConsultationList

    fun getWaitingConsultationList() {
        viewModelScope.launch {
            val result = repository.getWaitingConsultation()
            // postValue queues the list for delivery to observers on the main thread, and the
            // callback's other two arguments are ignored.
            onResult(result) { it, _, _ -> mutableConsultationList.postValue(it) }
            // This runs once onResult returns, so the loading state is cleared even when the
            // callback did not post a list.
            hideLoading()
        }
    }

    fun getWaitingAdvisoryList() {
        viewModelScope.launch {
            val result = repository.getWaitingAdvisory()
            onResult(result) { it, _, _ -> mutableAdvisoryList.postValue(it) }
            hideLoading()
        }
    }
}
