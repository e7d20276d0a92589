/*
 * Detailed record joining its term, attendance file, participant and presenter lists and reviewer
 * with date, times and status kept as strings.
 */
package cyrivan.itdivision.features.lecturer.reviewer.model.evmevo

data class EvmevoDetailStudentDRMModel(
    val academicTerm: AcademicTerm,
    val date: String,
    val endTime: String,
    val fileAttendance: FileAttendance,
    val id: String,
    val location: String,
    val participants: List<Participant>,
    val presenters: List<Presenter>,
    val remarks: Any,
    val reviewer: Reviewer,
    val startTime: String,
    val status: String,
    val title: String
)
