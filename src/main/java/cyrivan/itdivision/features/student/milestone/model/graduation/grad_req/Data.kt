/*
 * Item record; fileName and filePath default to null if omitted, while notes must be supplied.
 */
package cyrivan.itdivision.features.student.milestone.model.graduation.grad_req

data class Data(
    val id: String,
    val name: String,
    val needUpload: Boolean,
    val fileName: String? = null,
    val filePath: String? = null,
    val notes: List<String>
)
