/*
 * Immutable student record that nests a CurrentMilestone and a RegisteredTerm; data-class equality
 * and copy cover every field, the nested values included.
 */
package cyrivan.itdivision.features.lecturer.searchstudent.model

data class Student(
    val acadOrg: String,
    val acadPlan: String,
    val acadPlanDesc: String,
    val accessID: String,
    val binusianID: String,
    val currentMilestone: CurrentMilestone,
    val email: String,
    val fullname: String,
    val isActive: Boolean,
    val isOnTime: Boolean,
    val lastActivity: String,
    val nim: String,
    val registeredTerm: RegisteredTerm,
    val semester: Int
)
