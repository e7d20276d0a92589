/*
 * Holds one list row: a student, academic org, id, milestone id, status and title.
 */
package cyrivan.itdivision.features.lecturer.reviewer.model.qualitycontrol

import cyrivan.itdivision.features.lecturer.reviewer.model.Student

data class ListQCModel (
    val acadOrg: String,
    val student: Student,
    val id: String,
    val milestoneID: String,
    val status: String,
    val title: String
)
