/*
 * Immutable summary record for one VELVOVEX entry, holding a subset of the fields in
 * VELVOVEXDetailModel.
 */
package cyrivan.itdivision.features.student.milestone.model.cyrira1.velvovex

import cyrivan.itdivision.features.student.detail.model.AcademicTerm
import cyrivan.itdivision.features.student.detail.model.Student

/**
 * Only academicTerm is nullable; the dissertation title, remarks, attendance file, results and
 * total score are absent.
 */
data class VELVOVEXListModel(
    val academicTerm: AcademicTerm?,
    val date: String,
    val endTime: String,
    val id: String,
    val location: String,
    val startTime: String,
    val status: String,
    val student: Student,
    val title: String
)
