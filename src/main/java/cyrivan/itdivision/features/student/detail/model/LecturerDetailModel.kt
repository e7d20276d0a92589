/*
 * Read-only lecturer details; every field is nullable, yet none has a default, so each must be
 * passed.
 */
package cyrivan.itdivision.features.student.detail.model

data class LecturerDetailModel(
    val binusianID: String?,
    val email: String?,
    val fullname: String?,
    val lecturerCode: String?,
    val lecturerData: List<LecturerData>?
)
