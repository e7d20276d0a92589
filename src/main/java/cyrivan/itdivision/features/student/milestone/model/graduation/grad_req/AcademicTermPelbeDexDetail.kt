package cyrivan.itdivision.features.student.milestone.model.graduation.grad_req

/**
 * Same fields as AcademicTermPelbeDexList, but the two types are not interchangeable.
 */
data class AcademicTermPelbeDexDetail(
    val name: String,
    val strm: String,
    val year: String
)
