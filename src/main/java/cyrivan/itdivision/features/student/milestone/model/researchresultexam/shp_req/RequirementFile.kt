/*
 * Links a fileCode string to an id string.
 */
package cyrivan.itdivision.features.student.milestone.model.researchresultexam.shp_req

data class RequirementFile(
    val fileCode: String,
    val id: String
)
