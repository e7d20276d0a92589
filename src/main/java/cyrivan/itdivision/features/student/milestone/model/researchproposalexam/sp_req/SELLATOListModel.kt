/*
 * Holds the summary fields of one submission for listing, all non-null strings.
 */
package cyrivan.itdivision.features.student.milestone.model.researchproposalexam.sp_req

data class SELLATOListModel(
    val id: String,
    val reviewer: String,
    val status: String,
    val title: String,
    val submittedDate: String,
)
