/*
 * Request body carrying sessionID and accessID strings plus an optional list of FileListAdd
 * entries.
 */
package cyrivan.itdivision.features.student.milestone.model.researchresultexam.shp_req

import cyrivan.itdivision.features.student.milestone.model.FileListAdd

data class OBRETIXAddRequestModel(
    val sessionID: String,
    val accessID: String,
    val requirementFiles: List<FileListAdd>?
)
