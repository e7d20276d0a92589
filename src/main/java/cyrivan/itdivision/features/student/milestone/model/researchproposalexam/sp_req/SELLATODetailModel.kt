/*
 * Holds one submission's detail: dates and status as plain strings, optional notes, and its
 * Requirement entries.
 */
package cyrivan.itdivision.features.student.milestone.model.researchproposalexam.sp_req

data class SELLATODetailModel(
    val id: String,
    val title: String,
    val submittedDate: String,
    val responseDate: String,
    val notes: String?,
    val status: String,
    val requirements: List<Requirement>,
)
