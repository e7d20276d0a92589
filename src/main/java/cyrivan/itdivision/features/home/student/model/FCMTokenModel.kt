/*
 * Wraps a single push token string as an immutable value.
 */
package cyrivan.itdivision.features.home.student.model

data class FCMTokenModel(
    val pushToken: String
)
