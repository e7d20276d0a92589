/*
 * Holds the summary of one event for a list, without participants or remarks.
 */
package cyrivan.itdivision.features.student.milestone.model.graduation.grad_cer

/**
 * academicTerm is non-null here, while the detail model allows null.
 */
data class GRADCERListModel(
    val academicTerm: AcademicTerm,
    val date: String,
    val endTime: String,
    val id: String,
    val location: String,
    val startTime: String,
    val status: String,
    val title: String
)
