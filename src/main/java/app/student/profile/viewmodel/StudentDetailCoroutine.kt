/*
 * Fetches a student's detail and saves the mentor's full name under "Student Mentor". It then asks
 * the repository to fetch and store the mentor and promotor team locally.
 */
package app.student.profile.viewmodel

import androidx.lifecycle.viewModelScope
import app.util.Logger
import kotlinx.coroutines.launch

fun HomeStudentViewModel.getStudentDetail(studentId: String) {
    viewModelScope.launch {

        val result = studentRepository.getStudentDetail(studentId)
        onResult(result) { student, _, _ ->

            val mentorName = student?.mentor?.fullname
            Logger.put( "Student Mentor" , mentorName)
        }

        // Both repository calls run whatever the detail result was.
        studentRepository.getStudentMentorAndSaveItToLocal(studentId)

        studentRepository.getStudentPromotorTeamAndSaveItToLocal(studentId)
    }
}
