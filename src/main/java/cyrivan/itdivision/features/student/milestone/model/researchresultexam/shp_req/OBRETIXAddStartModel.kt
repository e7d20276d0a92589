/*
 * Pairs a list of Data requirement entries with a sessionID string.
 */
package cyrivan.itdivision.features.student.milestone.model.researchresultexam.shp_req

data class OBRETIXAddStartModel(
    val data: List<Data>,
    val sessionID: String
)
