/*
 * Holds one upcoming activity with the same fields and types as DataUpComingActivityModel,
 * declared as a separate type.
 */
package cyrivan.itdivision.features.home.lecturer.model.upcomingactivity

import cyrivan.itdivision.features.home.lecturer.model.Student

data class UpComingActivityModel(
        val date: String,
        val endTime: String,
        val id: String,
        val location:String,
        val milestoneID: String,
        val startTime: String,
        val student: Student,
        val title: String
)
