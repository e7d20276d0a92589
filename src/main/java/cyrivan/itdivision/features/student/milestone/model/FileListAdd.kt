/*
 * Pairs an id with a file code; both strings are non-null.
 */
package cyrivan.itdivision.features.student.milestone.model

data class FileListAdd(
    val id: String,
    val fileCode: String
)
