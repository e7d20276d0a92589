/*
 * Holds the search results: the listener posts into the mutable LiveData, and observers read the
 * same object through the read-only students view.
 */
package cyrivan.itdivision.features.lecturer.searchstudent.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.state.BaseViewModel
import cyrivan.itdivision.features.lecturer.searchstudent.model.SearchStudentListModel
import cyrivan.itdivision.features.lecturer.searchstudent.repository.SearchStudentRepository

class SearchStudentViewModel(val repository: SearchStudentRepository) : BaseViewModel() {

    val mutableStudents: MutableLiveData<List<SearchStudentListModel>> = MutableLiveData()
    val students: LiveData<List<SearchStudentListModel>> = mutableStudents
}
