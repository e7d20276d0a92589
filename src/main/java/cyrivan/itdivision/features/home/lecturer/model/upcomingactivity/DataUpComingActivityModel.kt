/*
 * Holds one upcoming activity as an immutable value: its date, start and end times, location,
 * milestone id, title and student.
 */
package cyrivan.itdivision.features.home.lecturer.model.upcomingactivity

import cyrivan.itdivision.features.home.lecturer.model.Student

data class DataUpComingActivityModel (
    val date: String,
    val endTime: String,
    val id: String,
    val location: String,
    val milestoneID: String,
    val startTime: String,
    val student: Student,
    val title: String
)
