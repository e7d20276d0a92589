package cyrivan.itdivision.features.student.milestone.model.cyrira2.stb_req

import cyrivan.itdivision.features.student.detail.model.AcademicTerm

/**
 * Carries a subset of the PELSATODetailModel fields, without notes, requirements or responseDate.
 */
data class PELSATOListModel(
    val academicTerm: AcademicTerm?,
    val id: String,
    val status: String,
    val submittedDate: String,
    val title: String
)
