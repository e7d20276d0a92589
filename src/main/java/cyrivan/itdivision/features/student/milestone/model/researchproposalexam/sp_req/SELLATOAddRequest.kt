/*
 * Request value pairing session and access IDs with a nullable list of FileListAdd entries.
 */
package cyrivan.itdivision.features.student.milestone.model.researchproposalexam.sp_req

import cyrivan.itdivision.features.student.milestone.model.FileListAdd

data class SELLATOAddRequest(
    val sessionID: String,
    val accessID: String,
    val requirementFiles: List<FileListAdd>?
)
