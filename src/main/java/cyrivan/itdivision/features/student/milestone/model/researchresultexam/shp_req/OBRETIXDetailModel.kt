/*
 * Holds one record's full detail: dates, optional notes, a status string and a list of Requirement
 * values.
 */
package cyrivan.itdivision.features.student.milestone.model.researchresultexam.shp_req

data class OBRETIXDetailModel(
    val id: String,
    val title: String,
    val submittedDate: String,
    val responseDate: String,
    val notes: String?,
    val status: String,
    val requirements: List<Requirement>
)
