/*
 * Describes one student with seven string fields and an active flag, compared by value.
 */
package cyrivan.itdivision.features.home.lecturer.model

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
