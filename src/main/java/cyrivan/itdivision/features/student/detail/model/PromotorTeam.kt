/*
 * Pairs a nullable lecturer and role with a non-null isCurrentLecturer flag.
 */
package cyrivan.itdivision.features.student.detail.model

data class PromotorTeam(
    val lecturer: Lecturer?,
    val lecturerRole: String?,
    val isCurrentLecturer: Boolean
)
