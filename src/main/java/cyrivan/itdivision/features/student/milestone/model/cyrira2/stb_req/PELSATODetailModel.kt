/*
 * Holds one detail record: title, status, submitted and response dates, optional term and notes,
 * and its Requirement list.
 */
package cyrivan.itdivision.features.student.milestone.model.cyrira2.stb_req

import cyrivan.itdivision.features.student.detail.model.AcademicTerm

data class PELSATODetailModel(
    val academicTerm: AcademicTerm?,
    val id: String,
    val notes: String?,
    val requirements: List<Requirement>,
    val responseDate: String,
    val status: String,
    val submittedDate: String,
    val title: String
)
