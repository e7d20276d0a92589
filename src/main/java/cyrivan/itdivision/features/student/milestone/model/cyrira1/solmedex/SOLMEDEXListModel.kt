/*
 * Shorter form of the detail record, with the same id, title, status, submittedDate and nullable
 * AcademicTerm fields but no notes, requirements or responseDate.
 */
package cyrivan.itdivision.features.student.milestone.model.cyrira1.solmedex

import cyrivan.itdivision.features.student.detail.model.AcademicTerm

data class SOLMEDEXListModel(
        val academicTerm: AcademicTerm?,
        val id: String,
        val status: String,
        val submittedDate: String,
        val title: String
)
