/*
 * Immutable record of one item: id, name, an upload flag, a list of notes, and fileName and
 * filePath that default to null when omitted.
 */
package cyrivan.itdivision.features.student.milestone.model.cyrira1.solmedex

data class Data(
    val id : String,
    val name : String,
    val needUpload : Boolean,
    val fileName : String? = null,
    val filePath : String? = null,
    val notes : List<String>
)
