/*
 * Holds one reviewer's identifiers and full name plus a mutable current-lecturer flag.
 */
package cyrivan.itdivision.features.student.milestone.model.evmevo

data class ReviewerEvmevoDRM(val binusianID: String, val lecturerCode: String, val fullname: String, var isCurrentLecturer: Boolean)
