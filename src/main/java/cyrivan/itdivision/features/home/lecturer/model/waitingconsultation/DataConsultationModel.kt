/*
 * Holds one consultation entry that pairs a Lecturer with a Student and keeps lecturerRole, name,
 * status, submission date and consultation date and time as plain strings.
 */
package cyrivan.itdivision.features.home.lecturer.model.waitingconsultation

import cyrivan.itdivision.features.home.lecturer.model.Lecturer
import cyrivan.itdivision.features.home.lecturer.model.Student

data class DataConsultationModel(
    val consultationDate: String,
    val consultationTime: String,
    val id: String,
    val lecturer: Lecturer,
    val lecturerRole: String,
    val name: String,
    val status: String,
    val student: Student,
    val submissionDate: String
)
