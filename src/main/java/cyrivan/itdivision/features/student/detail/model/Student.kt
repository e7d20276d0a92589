/*
 * Immutable student record whose eight fields are all non-null, so data-class equality compares
 * every one of them.
 */
package cyrivan.itdivision.features.student.detail.model

data class Student(
    val acadOrg: String,
    val acadPlan: String,
    val acadPlanDesc: String,
    val accessID: String,
    val binusianID: String,
    val fullname: String,
    val isActive: Boolean,
    val nim: String
)
