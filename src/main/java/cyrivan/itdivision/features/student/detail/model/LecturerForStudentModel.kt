/*
 * Immutable lecturer record with every field non-null: text identity and contact data, plus four
 * Int fields named promotor, coPromotor1, coPromotor2 and penguji.
 */
package cyrivan.itdivision.features.student.detail.model

data class LecturerForStudentModel(
    val acadOrg: String,
    val binusianID: String,
    val coPromotor1: Int,
    val coPromotor2: Int,
    val email: String,
    val expertise: String,
    val fullname: String,
    val lecturerCode: String,
    val penguji: Int,
    val promotor: Int
)
