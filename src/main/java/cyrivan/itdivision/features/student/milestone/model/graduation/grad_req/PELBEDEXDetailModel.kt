/*
 * Full record of one submission: academic term, requirements, notes, title and status, with the
 * submitted and response dates kept as plain strings.
 */
package cyrivan.itdivision.features.student.milestone.model.graduation.grad_req

data class PELBEDEXDetailModel(
    val academicTerm: AcademicTermPelbeDexDetail,
    val id: String,
    val notes: String,
    val requirements: List<RequirementPelbeDexDetail>,
    val responseDate: String,
    val status: String,
    val submittedDate: String,
    val title: String
)
