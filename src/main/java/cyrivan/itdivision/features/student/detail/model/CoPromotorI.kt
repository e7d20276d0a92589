/*
 * Holds a CoPromotorI's binusianID, full name and lecturer code, each nullable.
 */
package cyrivan.itdivision.features.student.detail.model

data class CoPromotorI(
    val binusianID: String?,
    val fullname: String?,
    val lecturerCode: String?
)
