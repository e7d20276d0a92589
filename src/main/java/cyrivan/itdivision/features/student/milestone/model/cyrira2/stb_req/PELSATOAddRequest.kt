/*
 * Bundles a session ID and an access ID with a nullable list of FileListAdd entries.
 */
package cyrivan.itdivision.features.student.milestone.model.cyrira2.stb_req

import cyrivan.itdivision.features.student.milestone.model.FileListAdd

data class PELSATOAddRequest(
    val sessionID: String,
    val accessID: String,
    val requirementFiles: List<FileListAdd>?
)
