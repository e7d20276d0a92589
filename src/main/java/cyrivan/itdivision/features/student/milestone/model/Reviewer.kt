/*
 * Pairs a reviewing lecturer and role with an optional attachment and notes; unlike the other
 * models, it is not Parcelable.
 */
package cyrivan.itdivision.features.student.milestone.model

import cyrivan.itdivision.features.student.detail.model.Attachment

data class Reviewer(
    val binusianID: String,
    val attachment: Attachment?,
    val lecturer: Lecturer?,
    val lecturerRole: String,
    val notes: String?,
    var isCurrentLecturer: Boolean
)
