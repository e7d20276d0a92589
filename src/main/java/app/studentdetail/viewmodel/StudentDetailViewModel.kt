/*
 * Keeps a student's detail and milestones as read-only LiveData over mutable backing fields; the
 * detail field is public so StudentDetailLoadCoroutine can post to it.
 */
package app.studentdetail.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.evmevo.data.MilestoneApi
import app.state.BaseViewModel
import app.student.data.StudentRepository
import cyrivan.itdivision.features.student.detail.model.CurrentMilestone
import cyrivan.itdivision.features.student.detail.model.StudentDetailModel
import cyrivan.itdivision.features.student.milestone.model.Milestone

class StudentDetailViewModel(
    val repository: StudentRepository,
    val milestoneRepository:MilestoneApi
):BaseViewModel() {
    val mutableStudentDetail = MutableLiveData<StudentDetailModel>()
    val studentDetail:LiveData<StudentDetailModel> = mutableStudentDetail

    /**
     * First is the current milestone passed in by the caller, which may be null; second is the
     * fetched milestone list.
     */
    private val mutableMilestone = MutableLiveData<Pair<CurrentMilestone?, List<Milestone>>>()
    val milestone:LiveData<Pair<CurrentMilestone?,List<Milestone>>> = mutableMilestone


    /**
     * Shows loading around the fetch; a null list leaves milestone unchanged.
     */
    suspend fun loadMilestoneDetail(id:String, milestone: CurrentMilestone?){
        showLoading()

        milestoneRepository.getListMilestone(id)
            .onResult { data, _, _ ->
                data?.let {
                   mutableMilestone.postValue(milestone to data)
                }
            }

        hideLoading()
    }


}
