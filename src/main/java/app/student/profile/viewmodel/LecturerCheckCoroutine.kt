/*
 * Reads the locally stored lecturers and posts false to hasLecturer when that list is null or
 * empty.
 */
package app.student.profile.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

fun HomeStudentViewModel.checkListLecturerIsExist() {
    viewModelScope.launch {

        val lecturers = studentRepository.getLocalLecturers()
        if (lecturers.isNullOrEmpty()) mutableHasLecturer.postValue( false )
    }
}
