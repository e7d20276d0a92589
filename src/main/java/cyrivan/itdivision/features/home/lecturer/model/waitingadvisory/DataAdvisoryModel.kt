/*
 * Holds one advisory entry that pairs a Lecturer with a Student and keeps its name, status,
 * submission date and counseling date and time as plain strings.
 */
package cyrivan.itdivision.features.home.lecturer.model.waitingadvisory

import cyrivan.itdivision.features.home.lecturer.model.Lecturer
import cyrivan.itdivision.features.home.lecturer.model.Student

data class DataAdvisoryModel(
    val counselingDate: String,
    val counselingTime: String,
    val id: String,
    val lecturer: Lecturer,
    val name: String,
    val status: String,
    val student: Student,
    val submissionDate: String
)
