/*
 * Carries one scheduled meeting: its date, start and end times, location, title, status, remarks,
 * academic term, attendance file, one reviewer, and lists of participants and presenters.
 */
package cyrivan.itdivision.features.student.milestone.model.evmevo

import cyrivan.itdivision.features.student.detail.model.AcademicTerm
import cyrivan.itdivision.features.student.milestone.model.FileAttendance
import cyrivan.itdivision.features.student.milestone.model.Participant
import cyrivan.itdivision.features.student.milestone.model.Presenter

/**
 * Only the academic term and attendance file may be null; remarks, the reviewer and both lists are
 * non-null here, unlike the nullable remarks in EvmevoDetailStudentDCSModel.
 */
data class EvmevoDetailStudentDRMModel(
    val academicTerm: AcademicTerm?,
    val date: String,
    val endTime: String,
    val fileAttendance: FileAttendance?,
    val id: String,
    val location: String,
    val participants: List<Participant>,
    val presenters: List<Presenter>,
    val remarks: String,
    val reviewer: ReviewerEvmevoDRM,
    val startTime: String,
    val status: String,
    val title: String
)
