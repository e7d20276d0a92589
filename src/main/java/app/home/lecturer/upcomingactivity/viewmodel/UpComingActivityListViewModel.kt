/*
 * Holds the lecturer's upcoming activity list and activity-type filters for observers; the loader
 * classes fetch through the public repository, write the mutable fields, and observers read the
 * read-only LiveData views.
 */
package app.home.lecturer.upcomingactivity.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import app.home.lecturer.datasource.LecturerDataSource
import app.state.BaseViewModel

import cyrivan.itdivision.features.home.lecturer.model.upcomingactivity.UpComingActivityFilterTypeModel
import cyrivan.itdivision.features.home.lecturer.model.upcomingactivity.UpComingActivityListModel

class UpComingActivityListViewModel(val repository: LecturerDataSource) : BaseViewModel() {

    /**
     * Written by the list and paging loaders with postValue, which can be called from any thread;
     * each new page replaces the previous value.
     */
    val activityListData = MutableLiveData<UpComingActivityListModel>()
    val activityList : LiveData<UpComingActivityListModel> = activityListData

    /**
     * Filled by the filter list loader.
     */
    val filterListData = MutableLiveData<List<UpComingActivityFilterTypeModel>>()
    val filterList : LiveData<List<UpComingActivityFilterTypeModel>> = filterListData
}
