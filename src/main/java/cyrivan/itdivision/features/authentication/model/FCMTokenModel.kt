/*
 * Wraps the push token sent as the request body of registerFCMToken.
 */
package cyrivan.itdivision.features.authentication.model

data class FCMTokenModel(
    val pushToken: String,
)
