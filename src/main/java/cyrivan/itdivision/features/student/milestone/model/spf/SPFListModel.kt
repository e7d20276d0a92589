/*
 * Holds the SPF fields used in a list, which are SPFDetailModel's properties without file
 * attendance, remarks and results, and only the academic term may be null.
 */
package cyrivan.itdivision.features.student.milestone.model.spf

import cyrivan.itdivision.features.student.detail.model.AcademicTerm
import cyrivan.itdivision.features.student.detail.model.Student

data class SPFListModel(
    val academicTerm: AcademicTerm?,
    val date: String,
    val dissertationTitle: String,
    val endTime: String,
    val id: String,
    val location: String,
    val startTime: String,
    val status: String,
    val student: Student,
    val title: String
)
