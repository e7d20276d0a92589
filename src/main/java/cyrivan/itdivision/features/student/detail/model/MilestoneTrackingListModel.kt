/*
 * Immutable milestone entry in which subs is the only nullable field, so a null subs is distinct
 * from an empty list.
 */
package cyrivan.itdivision.features.student.detail.model

data class MilestoneTrackingListModel(
    val academicTerm: AcademicTerm,
    val completedDate: String,
    val id: String,
    val isOnTime: Boolean,
    val name: String,
    val status: String,
    val subs: List<Sub>?
)
