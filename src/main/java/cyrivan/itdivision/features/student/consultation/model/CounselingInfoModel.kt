/*
 * Immutable label and title pair, both non-null and compared by value.
 */
package cyrivan.itdivision.features.student.consultation.model

data class CounselingInfoModel(
    val label: String,
    val title: String
)
