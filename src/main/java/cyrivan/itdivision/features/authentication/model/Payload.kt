/*
 * Token and its scheme, returned inside the BaseModel from goLogin.
 */
package cyrivan.itdivision.features.authentication.model

data class Payload(
    val token: String,
    val tokenScheme: String,
)
