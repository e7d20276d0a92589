/*
 * Mutable participant record repeating Student's fields, plus a read-only list of Student entries
 * it holds.
 */
package cyrivan.itdivision.features.student.milestone.model.graduation.grad_cer

data class Participant(
    var acadOrg: String,
    val students: List<Student>,
    var acadPlan: String,
    var acadPlanDesc: String,
    var accessID: String,
    var binusianID: String,
    var fullname: String,
    var nim: String,
    var isCurrentStudent: Boolean
)
