/*
 * Pairs an attachment filename with a requestCode string, both non-null.
 */
package cyrivan.itdivision.features.student.detail.model

data class Attachment(val filename: String, val requestCode: String)
