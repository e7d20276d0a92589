/*
 * Pairs a session ID with a list of Data requirement entries.
 */
package cyrivan.itdivision.features.student.milestone.model.cyrira2.stb_req

data class PELSATOAddStartModel(
    val data: List<Data>,
    val sessionID: String
)
