package cyrivan.itdivision.features.student.milestone.model.graduation.grad_req

/**
 * Holds a subset of PELBEDEXDetailModel, without notes, requirements or responseDate.
 */
data class PELBEDEXListModel(
    val academicTerm: AcademicTermPelbeDexList,
    val id: String,
    val status: String,
    val submittedDate: String,
    val title: String
)
