/*
 * Names a milestone by id and name, and DetailStudentModel holds it as a nullable
 * currentMilestone.
 */
package cyrivan.itdivision.features.student.consultation.model

data class CurrentMilestone(
    val id: String,
    val name: String
)
