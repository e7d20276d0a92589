/*
 * Immutable record of seven strings; as a data class, equality compares every field.
 */
package cyrivan.itdivision.features.student.milestone.model.graduation.grad_cer

data class Student(
    val acadOrg: String,
    val acadPlan: String,
    val acadPlanDesc: String,
    val accessID: String,
    val binusianID: String,
    val fullname: String,
    val nim: String
)
