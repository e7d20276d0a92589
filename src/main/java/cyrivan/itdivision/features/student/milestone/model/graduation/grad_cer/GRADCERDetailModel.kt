/*
 * Describes one event in full, adding its participants and remarks to the fields that
 * GRADCERListModel carries.
 */
package cyrivan.itdivision.features.student.milestone.model.graduation.grad_cer

/**
 * academicTerm may be null here, unlike in GRADCERListModel.
 */
data class GRADCERDetailModel(
    val academicTerm: AcademicTerm?,
    val date: String,
    val endTime: String,
    val id: String,
    val location: String,
    val participants: List<Participant>,
    val remarks: String,
    val startTime: String,
    val status: String,
    val title: String
)
