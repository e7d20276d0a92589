/*
 * Describes one requirement entry; the file name and path default to null when they are omitted.
 */
package cyrivan.itdivision.features.student.milestone.model.cyrira2.stb_req

data class Data(
    val id: String,
    val name: String,
    val needUpload: Boolean,
    val fileName: String? = null,
    val filePath: String? = null,
    val notes: List<String>
)
