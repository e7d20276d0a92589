/*
 * Immutable score record: creator, creation date as text, official-report file, grade and numeric
 * score.
 */
package cyrivan.itdivision.features.student.milestone.model.cyrira1.velvovex

data class TotalScore(
    val createdBy: String,
    val createdDate: String,
    val fileOfficialReport: FileOfficialReport,
    val grade: String,
    val score: Double
)
