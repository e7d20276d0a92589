/*
 * Pairs an acadOrg string with an expertise string; neither may be null.
 */
package cyrivan.itdivision.features.student.detail.model

data class LecturerData(
    val acadOrg: String,
    val expertise: String
)
