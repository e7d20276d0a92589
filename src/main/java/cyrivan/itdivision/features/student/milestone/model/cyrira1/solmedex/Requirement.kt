/*
 * Immutable record joining a requirement's id, name and checked flag with its descs list, the
 * jsonDescs string and an Attachment that may be null.
 */
package cyrivan.itdivision.features.student.milestone.model.cyrira1.solmedex

import cyrivan.itdivision.features.student.detail.model.Attachment

data class Requirement(
    val attachment: Attachment?,
    val descs: List<String>,
    val id: String,
    val isChecked: Boolean,
    val jsonDescs: String,
    val name: String
)
