/*
 * One requirement entry with an optional attachment and a checked flag; descriptions are held both
 * in descs and in the jsonDescs string.
 */
package cyrivan.itdivision.features.student.milestone.model.graduation.grad_req

data class RequirementPelbeDexDetail(
    val attachment: Attachment?,
    val descs: List<String>,
    val id: String,
    val isChecked: Boolean,
    val jsonDescs: String,
    val name: String
)
