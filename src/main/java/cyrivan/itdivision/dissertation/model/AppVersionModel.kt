/*
 * Holds the Android and iOS version strings returned by the version endpoint.
 */
package cyrivan.itdivision.dissertation.model

data class AppVersionModel(
    val android: String,
    val ios: String,
)
