/*
 * Holds the milestone screen's state: three stored strings read through Logger, and the milestone
 * list that MilestoneTrackingCoroutine fills. Each value is exposed as read-only LiveData over a
 * mutable LiveData that is posted to.
 */
package app.studentdetail.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import app.student.data.StudentRepository
import app.util.Logger
import app.state.BaseViewModel

import cyrivan.itdivision.features.student.detail.model.MilestoneTrackingListModel

class MilestoneTrackingViewModel(val repository: StudentRepository) : BaseViewModel(){

    /**
     * Only loadMilestoneNames fills this, always with three entries in that fixed key order. A key
     * with no stored value becomes an empty string.
     */
    private val milestoneNamesData = MutableLiveData<List<String>>()
    val milestoneNames: LiveData<List<String>> = milestoneNamesData

    /** Name, NIM and academic organisation of the student, stored when the student detail loaded. */
    fun loadMilestoneNames() = milestoneNamesData.postValue(
        listOf("Current Student", "Student NIM", "Student Acad Org").map { Logger.getString(it, null).orEmpty() })

    // Posted to by MilestoneTrackingCoroutine
    val milestonesData = MutableLiveData<List<MilestoneTrackingListModel>>()
    /**
     * Observers see each posted list only after postValue hands it to the main thread.
     */
    val milestones: LiveData<List<MilestoneTrackingListModel>> = milestonesData

}
