/*
 * Holds waiting consultation list state: extension functions post fetched pages into
 * mutableConsultationList, and observers read them through consultationList.
 */
package app.lecturer.waitingconsultation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.home.lecturer.datasource.LecturerDataSource
import app.state.BaseViewModel
import cyrivan.itdivision.features.home.lecturer.model.waitingconsultation.WaitingConsultationListModel

class WaitingConsultationViewModel(val repository: LecturerDataSource): BaseViewModel() {

    /**
     * Must stay non-private, since the extension functions that post pages can only reach public
     * members.
     */
    val mutableConsultationList = MutableLiveData<WaitingConsultationListModel>()

    /**
     * Returns the same instance typed as LiveData, hiding the setters from observers.
     */
    val consultationList: LiveData<WaitingConsultationListModel>
        get() = mutableConsultationList
}
