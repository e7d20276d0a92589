/*
 * Immutable date-and-label pair, carried optionally inside StudentResponse.
 */
package cyrivan.itdivision.features.home.student.model

data class AdditionalInfo(
    val date: String,
    val label: String
)
