/*
 * Value object grouping a criterion, its indicators, and integer percentage and value fields.
 */
package cyrivan.itdivision.features.student.publication.model

data class Scoring(
    val criteria: String,
    val id: String,
    val indicators: List<String>,
    val jsonIndicators: String,
    val percentage: Int,
    val value: Int
)
