/*
 * Loads a list of student events through the repository inside the view model's coroutine scope
 * and exposes it as read-only LiveData. A screen calls getEventList with an id and observes
 * eventList; only the result callback writes the mutable holder behind it.
 */
package cyrivan.itdivision.features.student.event.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import cyrivan.itdivision.features.student.detail.model.EventListModel
import app.student.event.repository.EventRepository
import app.evmevo.data.MilestoneApi
import app.state.RoleViewModel
import kotlinx.coroutines.launch
import java.io.File

class EventViewModel(
        internal val repository: EventRepository,
        internal val milestoneRepository: MilestoneApi
) : RoleViewModel() {

    /**
     * eventList is bound to this instance at construction, so replacing this MutableLiveData would
     * disconnect existing observers.
     */
    internal var mutableEventList = MutableLiveData<List<EventListModel>>()
    val eventList: LiveData<List<EventListModel>> = mutableEventList

    val attachment = MutableLiveData<File>()
    /**
     * Read-only view of the same object as attachment, so values set there show up here.
     */
    val attachmentData: LiveData<File> = attachment

    fun getEventList(eventId: String) {
        viewModelScope.launch {
            with(repository.getStudentEvent(eventId)) {
                onResult(this) { result, _, _ ->
                    mutableEventList.postValue(result)
                }
            }
            // Runs once the repository call returns, whatever onResult did with the response.
            hideLoading()
        }
    }

}
