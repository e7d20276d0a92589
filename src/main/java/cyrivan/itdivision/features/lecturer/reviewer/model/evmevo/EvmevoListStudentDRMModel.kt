package cyrivan.itdivision.features.lecturer.reviewer.model.evmevo

/**
 * This AcademicTerm is the parent package's type, not the evmevo one, and may be null.
 */
data class EvmevoListStudentDRMModel(
    val academicTerm: cyrivan.itdivision.features.lecturer.reviewer.model.AcademicTerm?,
    val date: String,
    val endTime: String,
    val id: String,
    val location: String,
    val startTime: String,
    val status: String,
    val title: String
)
