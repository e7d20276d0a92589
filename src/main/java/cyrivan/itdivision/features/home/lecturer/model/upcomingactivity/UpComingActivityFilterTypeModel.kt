/*
 * A filter option with nullable id and name and a checked flag that can be changed after creation.
 */
package cyrivan.itdivision.features.home.lecturer.model.upcomingactivity

data class UpComingActivityFilterTypeModel(
    val id: String?,
    val name: String?,
    var isChecked: Boolean
)
