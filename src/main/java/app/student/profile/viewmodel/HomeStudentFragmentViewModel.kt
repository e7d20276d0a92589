/*
 * Holds the observable state for the student home screen: a badge count, the student record and
 * the milestone list, each kept as a mutable LiveData paired with a read-only view. Extension
 * functions in this package fill them through postValue.
 */
package app.student.profile.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.evmevo.data.MilestoneApi
import app.state.RoleViewModel
import cyrivan.itdivision.features.home.student.model.StudentResponse
import cyrivan.itdivision.features.student.milestone.model.Milestone
import home.student.repository.HomeStudentRepository

class HomeStudentFragmentViewModel(
    val repository: HomeStudentRepository,
    val milestoneRepository: MilestoneApi
) : RoleViewModel() {

    /* Student Data */
    val mutableBadgeCount = MutableLiveData<Int?>()
    val badgeCount: LiveData<Int?> = mutableBadgeCount

    var mutableStudent = MutableLiveData<StudentResponse>()
    val student: LiveData<StudentResponse> = mutableStudent

    var mutableMilestones = MutableLiveData<List<Milestone>>()
    val milestones: LiveData<List<Milestone>> = mutableMilestones

}
