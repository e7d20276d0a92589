/*
 * Email, password and role, posted as the request body of goLogin.
 */
package cyrivan.itdivision.features.authentication.model

data class LoginModel(
    val email: String,
    val password: String,
    val role: String,
)
