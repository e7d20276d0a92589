/*
 * One requirement entry whose file name and path default to null when omitted.
 */
package cyrivan.itdivision.features.student.milestone.model.researchproposalexam.sp_req

data class Data(
    val id: String,
    val name: String,
    val needUpload: Boolean,
    val fileName: String? = null,
    val filePath: String? = null,
    val notes: List<String>
)
