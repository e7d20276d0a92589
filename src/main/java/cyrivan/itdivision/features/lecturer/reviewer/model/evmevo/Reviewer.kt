/*
 * Immutable value holding a reviewer's identifier, name and lecturer code.
 */
package cyrivan.itdivision.features.lecturer.reviewer.model.evmevo

data class Reviewer (
    val binusianID : String,
    val fullname : String,
    val lecturerCode : String
)
