/*
 * Immutable value pair linking a filename with a request code.
 */
package cyrivan.itdivision.features.student.milestone.model.graduation.grad_req

data class Attachment(
    val filename: String,
    val requestCode: String
)
