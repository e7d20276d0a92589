/*
 * Holds a requirement's descriptions twice, as a string list and as one string, with a nullable
 * attachment.
 */
package cyrivan.itdivision.features.student.milestone.model.cyrira2.stb_req

import cyrivan.itdivision.features.student.detail.model.Attachment

data class Requirement(
    val attachment: Attachment?,
    val descs: List<String>,
    val id: String,
    val isChecked: Boolean,
    val jsonDescs: String,
    val name: String
)
