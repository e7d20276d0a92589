/*
 * One document entry as filename and requestCode; data class equality compares both.
 */
package cyrivan.itdivision.features.student.detail.model

data class DocumentsListModel(
    val filename: String, val requestCode: String
)
