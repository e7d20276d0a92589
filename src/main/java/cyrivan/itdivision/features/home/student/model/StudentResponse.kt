/*
 * Student status: optional info, milestone, step and message, plus a required on-time flag.
 */
package cyrivan.itdivision.features.home.student.model

data class StudentResponse(
    val additionalInfo: AdditionalInfo?,
    val currentMilestone: String?,
    val currentStep: String?,
    val isOnTime: Boolean,
    val additionalMessage: String?
)
