/*
 * Loads one student event's detail through the repository inside the view model's coroutine scope
 * and exposes it as read-only LiveData. A screen calls getDetailEvent with an event id and
 * observes eventDetail; only the result callback writes the mutable holder behind it.
 */
package cyrivan.itdivision.features.student.event.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import cyrivan.itdivision.features.student.detail.model.EventDetailModel
import app.student.event.repository.EventRepository
import app.evmevo.data.MilestoneApi
import app.state.RoleViewModel
import kotlinx.coroutines.launch
import java.io.File

class EventDetailViewModel(
        internal val repository: EventRepository,
        internal val milestoneRepository: MilestoneApi
) : RoleViewModel() {

    /**
     * eventDetail is bound to this instance when the object is built, so assigning a new
     * MutableLiveData here would leave observers on the old one.
     */
    internal var mutableEventDetail = MutableLiveData<EventDetailModel>()
    val eventDetail: LiveData<EventDetailModel> = mutableEventDetail

    val attachment = MutableLiveData<File>()

    fun getDetailEvent(eventId: String) {
        viewModelScope.launch {
            with(repository.getStudentEventDetail(eventId)) {
                onResult(this) { result, _, _ ->
                    mutableEventDetail.postValue(result)
                }
            }
            // Runs once the repository call returns, whatever onResult did with the response.
            hideLoading()
        }
    }

}
