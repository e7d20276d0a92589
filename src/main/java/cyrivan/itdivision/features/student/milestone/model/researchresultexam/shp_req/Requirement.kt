/*
 * Describes one requirement with an id, a name, a checked flag and an optional Attachment.
 */
package cyrivan.itdivision.features.student.milestone.model.researchresultexam.shp_req

import cyrivan.itdivision.features.student.detail.model.Attachment

data class Requirement(
    val attachment: Attachment?,
    val descs: List<String>,
    val id: String,
    val isChecked: Boolean,
    val jsonDescs: String,
    val name: String
)
