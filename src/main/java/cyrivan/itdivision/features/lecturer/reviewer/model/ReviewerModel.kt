/*
 * Title with read flag; isLecturerDRM is mutable and counted in equality.
 */
package cyrivan.itdivision.features.lecturer.reviewer.model

data class ReviewerModel (
    val title: String,
    val hasRead: Boolean,
    var isLecturerDRM: Boolean
)
