/*
 * Holds a list of Data entries alongside the session ID string.
 */
package cyrivan.itdivision.features.student.milestone.model.graduation.grad_req

data class PELBEDEXAddStartModel(
    val data: List<Data>,
    val sessionID: String
)
