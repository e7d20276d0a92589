/*
 * Immutable bundle of the sessionID and accessID strings with requirementFiles, a list that may
 * itself be null and whose FileListAdd entries may also be null.
 */
package cyrivan.itdivision.features.student.milestone.model.cyrira1.solmedex

import cyrivan.itdivision.features.student.milestone.model.FileListAdd

data class SOLMEDEXAddRequest(
        val sessionID : String,
        val accessID : String,
        val requirementFiles : List<FileListAdd?>?
)
