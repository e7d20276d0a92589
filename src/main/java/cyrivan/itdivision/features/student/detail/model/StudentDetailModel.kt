/*
 * Holds one student's detail record as an immutable data class. Most fields are nullable, but
 * isActive, isOnTime and semester are non-null and always carry a value.
 */
package cyrivan.itdivision.features.student.detail.model

/**
 * Data class equality, hashCode and copy use all nineteen properties.
 */
data class StudentDetailModel(
    val acadOrg: String?,
    val acadPlan: String?,
    val acadPlanDesc: String?,
    val accessID: String?,
    val binusianID: String?,
    val coPromotorI: CoPromotorI?,
    val coPromotorII: CoPromotorII?,
    val currentMilestone: CurrentMilestone?,
    val email: String?,
    val fullname: String?,
    val isActive: Boolean,
    val isOnTime: Boolean,
    val lastActivity: String?,
    val mentor: Mentor?,
    val nim: String?,
    val promotor: Promotor?,
    val registeredTerm: RegisteredTerm?,
    val semester: Int,
    val additionalMessage: String?,
)
