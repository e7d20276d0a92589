/*
 * Holds lecturer state for the student home screen as mutable and read-only LiveData pairs, which
 * are filled by extension functions that use studentRepository.
 */
package app.student.profile.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.state.RoleViewModel
import app.student.data.StudentRepository

class HomeStudentViewModel(val studentRepository: StudentRepository) : RoleViewModel() {

    var mutableLecturers = MutableLiveData<List<String>>()
    val lecturers: LiveData<List<String>> = mutableLecturers

    var mutableHasLecturer = MutableLiveData<Boolean>()
    val hasLecturer: LiveData<Boolean> = mutableHasLecturer

}
