/*
 * Groups one student's record: string identifiers and plan fields, two boolean flags, a semester
 * number, and nested CurrentMilestone and RegisteredTerm values, whose own value equality carries
 * into this class's equality.
 */
package cyrivan.itdivision.features.lecturer.common.model

data class StudentStatusModel(val acadOrg: String, val acadPlan: String, val acadPlanDesc: String, val accessID: String,
                              val binusianID: String, val currentMilestone: CurrentMilestone, val email: String,
                              val fullname: String, val isActive: Boolean, val isOnTime: Boolean,
                              val lastActivity: String, val nim: String, val registeredTerm: RegisteredTerm,
                              val semester: Int)
