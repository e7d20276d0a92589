/*
 * Request body pairing session and access IDs with requirement files; the file list may be null.
 */
package cyrivan.itdivision.features.student.milestone.model.graduation.grad_req

import cyrivan.itdivision.features.student.milestone.model.FileListAdd

data class PELBEDEXAddRequest(
    val sessionID: String,
    val accessID: String,
    val requirementFiles: List<FileListAdd>?
)
