/*
 * A summary holding id, status, submitted date and title, all as non-null strings.
 */
package cyrivan.itdivision.features.student.milestone.model.researchresultexam.shp_req

data class OBRETIXListModel(
    val id: String,
    val status: String,
    val submittedDate: String,
    val title: String
)
