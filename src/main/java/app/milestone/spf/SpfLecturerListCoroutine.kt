/*
 * Refreshes the student's promotor team into local storage and reads it back. Each entry is
 * rebuilt with a name-and-code lecturer and a current-lecturer flag. The list is posted to
 * mutablePromotorTeam before loading is hidden.
 */
package app.milestone.spf

import cyrivan.itdivision.features.student.detail.model.Lecturer
import cyrivan.itdivision.features.student.detail.model.PromotorTeam
import app.util.Logger
import app.util.view.ViewUtils
import kotlin.jvm.internal.Ref

suspend fun SpfDetailViewModel.getListLecturer(
    tempPromotorTeam: Ref.ObjectRef<List<PromotorTeam>>,
    studentPromotorTeam: MutableList<PromotorTeam>,
    userName: String
) {
    // If no Student Access ID is stored, this throws, so nothing is posted and hideLoading is
    // never reached.
    val studentId = Logger.get<String>("Student Access ID", null) ?: throw IllegalStateException("Student ID not found")
    studentRepository.getStudentPromotorTeamAndSaveItToLocal(studentId)
    // The read comes after the save call, and the !! throws if it returns null.
    tempPromotorTeam.element = studentRepository.getLocalPromotorTeam()!!
    for (i in tempPromotorTeam.element.indices) {
        val lecturerId = tempPromotorTeam.element[i].lecturer?.lecturerCode
        val lecturerName = ViewUtils.orEmpty(tempPromotorTeam.element[i].lecturer?.fullname)
        val lecturer = Lecturer(fullname = lecturerName, lecturerCode = lecturerId)
        val role = tempPromotorTeam.element[i].lecturerRole
        // This match ignores case, unlike getSPFDetail, so "ABC" matches "abc".
        val isCurrentLecturer = tempPromotorTeam.element[i].lecturer?.fullname.equals(userName, true)
        // Appends to the caller's list, so entries pile up if the same list is passed again.
        studentPromotorTeam.add(PromotorTeam(lecturer, role, isCurrentLecturer))
    }
    mutablePromotorTeam.postValue(studentPromotorTeam)

    hideLoading()
}
