/*
 * Holds waiting advisory list state: extension functions post fetched pages into
 * mutableAdvisoryList, and observers read them through advisoryList.
 */
package app.lecturer.waitingadvisory.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.home.lecturer.datasource.LecturerDataSource
import app.state.BaseViewModel
import cyrivan.itdivision.features.home.lecturer.model.waitingadvisory.WaitingAdvisoryActivitiesListModel

class WaitingAdvisoryViewModel(val repository: LecturerDataSource): BaseViewModel() {

    /**
     * Must stay non-private, since the extension functions that post pages can only reach public
     * members.
     */
    val mutableAdvisoryList = MutableLiveData<WaitingAdvisoryActivitiesListModel>()

    /**
     * Returns the same instance typed as LiveData, hiding the setters from observers.
     */
    val advisoryList: LiveData<WaitingAdvisoryActivitiesListModel>
        get() = mutableAdvisoryList

}
