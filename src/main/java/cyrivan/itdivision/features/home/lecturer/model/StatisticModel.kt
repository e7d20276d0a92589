/*
 * Carries eight fixed integer counts plus two totals.
 */
package cyrivan.itdivision.features.home.lecturer.model

data class StatisticModel(
    val coPromotoredI: Int,
    val coPromotoredII: Int,
    val examinedI: Int,
    val examinedII: Int,
    val mentored: Int,
    val promotored: Int,
    val reviewed: Int,
    val principalExamined: Int,
    var totalPromotored: Int,
    var totalExamined: Int
)
