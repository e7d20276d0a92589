/*
 * Carries a final numeric score with its letter grade, its creator, its creation date and an
 * attached report.
 */
package cyrivan.itdivision.features.student.milestone.model.cyrira2.stb_res

data class TotalScore(
    val createdBy: String,
    val createdDate: String,
    val fileOfficialReport: FileOfficialReport,
    val grade: String,
    val score: Double
)
