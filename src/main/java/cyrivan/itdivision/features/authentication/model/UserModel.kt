/*
 * User profile returned by getUser, with acadOrgs as a list of strings.
 */
package cyrivan.itdivision.features.authentication.model

data class UserModel(
    val acadOrgs: List<String>,
    val binusianID: String,
    val email: String,
    val name: String,
    val role: String,
)
