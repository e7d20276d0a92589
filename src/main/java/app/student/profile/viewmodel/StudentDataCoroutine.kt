/*
 * Loads the home student record, then the milestone list for studentId, one after the other in the
 * same coroutine. Each result is posted through onResult, and the loading indicator is hidden once
 * at the end.
 */
package app.student.profile.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

fun HomeStudentFragmentViewModel.gettingHomeStudentData(studentId: String) {
    viewModelScope.launch {

        /* Get Student Data */
        val result = repository.gettingHomeStudentData()
        onResult(result) { student, _, _ ->

            mutableStudent.postValue(student)
        }

        val listMilestone = milestoneRepository.getListMilestone(studentId)
        onResult(listMilestone) { milestones, _, _ ->

            mutableMilestones.postValue(milestones)
        }

        hideLoading()
    }
}
