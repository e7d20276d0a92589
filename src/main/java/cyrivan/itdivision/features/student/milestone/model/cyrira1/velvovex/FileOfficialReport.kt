/*
 * Immutable filename and requestCode pair, embedded in TotalScore as its official report.
 */
package cyrivan.itdivision.features.student.milestone.model.cyrira1.velvovex

data class FileOfficialReport(
    val filename: String,
    val requestCode: String
)
