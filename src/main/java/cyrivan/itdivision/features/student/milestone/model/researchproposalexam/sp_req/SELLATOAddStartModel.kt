/*
 * Pairs a sessionID with a non-null list of Data entries.
 */
package cyrivan.itdivision.features.student.milestone.model.researchproposalexam.sp_req

data class SELLATOAddStartModel(
    val data: List<Data>,
    val sessionID: String
)
