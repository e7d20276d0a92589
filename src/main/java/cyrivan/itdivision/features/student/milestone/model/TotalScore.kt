/*
 * A plain record of a graded score, with its creator, creation date and official report file.
 */
package cyrivan.itdivision.features.student.milestone.model

data class TotalScore (
  val createdBy: String,
  val createdDate: String,
  val fileOfficialReport: FileOfficialReport,
  val grade: String,
  val score: Double
)
