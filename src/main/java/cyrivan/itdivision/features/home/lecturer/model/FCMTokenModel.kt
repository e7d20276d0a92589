/*
 * Holds one push token string as an immutable record with value-based equality.
 */
package cyrivan.itdivision.features.home.lecturer.model

data class FCMTokenModel (
    val pushToken: String
)
