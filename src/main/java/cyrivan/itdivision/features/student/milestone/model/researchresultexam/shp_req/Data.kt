/*
 * Describes one requirement entry with an id, a name, a needUpload flag and a list of notes.
 */
package cyrivan.itdivision.features.student.milestone.model.researchresultexam.shp_req

data class Data(
    val id: String,
    val name: String,
    val needUpload: Boolean,
    val fileName: String? = null,
    val filePath: String? = null,
    val notes: List<String>
)
