/*
 * Holds a CoPromotorII's binusianID, full name and lecturer code, each nullable.
 */
package cyrivan.itdivision.features.student.detail.model

data class CoPromotorII(
    val binusianID: String?,
    val fullname: String?,
    val lecturerCode: String?
)
