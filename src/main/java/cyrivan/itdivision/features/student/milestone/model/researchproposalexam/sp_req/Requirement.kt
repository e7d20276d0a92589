/*
 * Requirement entry whose attachment may be null, while descs and jsonDescs are separate fields
 * that nothing here keeps in sync.
 */
package cyrivan.itdivision.features.student.milestone.model.researchproposalexam.sp_req

import cyrivan.itdivision.features.student.detail.model.Attachment

data class Requirement(
    val attachment: Attachment?,
    val descs: List<String>,
    val id: String,
    val isChecked: Boolean,
    val jsonDescs: String,
    val name: String
)
