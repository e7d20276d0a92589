/*
 * Student detail record in which coPromotorI, coPromotorII, currentMilestone, lastActivity, mentor
 * and promotor may be null, and every other field is non-null.
 */
package cyrivan.itdivision.features.student.consultation.model

data class DetailStudentModel(
    val acadOrg: String,
    val acadPlan: String,
    val binusianID: String,
    val coPromotorI: String?,
    val coPromotorII: String?,
    val currentMilestone: CurrentMilestone?,
    val fullname: String,
    val generation: String,
    val isOnTime: Boolean,
    val lastActivity: String?,
    val mentor: String?,
    val promotor: String?,
    val semester: Int
)
