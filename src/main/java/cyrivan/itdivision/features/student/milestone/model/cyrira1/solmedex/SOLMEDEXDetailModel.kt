/*
 * Immutable detail record: id, title, status, and submittedDate and responseDate kept as plain
 * strings, plus a notes string and an AcademicTerm, both of which may be null. The requirements
 * list of Requirement entries is not nullable, but it can be empty.
 */
package cyrivan.itdivision.features.student.milestone.model.cyrira1.solmedex

import cyrivan.itdivision.features.student.detail.model.AcademicTerm

data class SOLMEDEXDetailModel(
        val academicTerm: AcademicTerm?,
        val id: String,
        val notes: String?,
        val requirements: List<Requirement>,
        val responseDate: String,
        val status: String,
        val submittedDate: String,
        val title: String
)
