/*
 * Immutable student record; all eight fields, including isActive, take part in equality.
 */
package cyrivan.itdivision.features.lecturer.reviewer.model

data class Student (
    val acadOrg: String,
    val acadPlan: String,
    val acadPlanDesc: String,
    val accessID: String,
    val binusianID: String,
    val fullname: String,
    val isActive: Boolean,
    val nim: String
)
