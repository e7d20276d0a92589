/*
 * Pairs a list of Data items with one sessionID string shared by all of them.
 */
package cyrivan.itdivision.features.student.milestone.model.cyrira1.solmedex

data class SOLMEDEXAddStartModel(
        val data : List<Data>,
        val sessionID : String
)
