/*
 * Holds seven non-null String fields for a student, unlike StudentDetailModel's nullable ones.
 */
package cyrivan.itdivision.features.student.detail.model

data class StudentParticipant(
    val acadOrg: String,
    val acadPlan: String,
    val acadPlanDesc: String,
    val accessID: String,
    val binusianID: String,
    val fullname: String,
    val nim: String,
)
