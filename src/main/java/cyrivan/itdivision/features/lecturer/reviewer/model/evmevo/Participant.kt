/*
 * Immutable value holding one participant's identifiers, name and attendance flag.
 */
package cyrivan.itdivision.features.lecturer.reviewer.model.evmevo

data class Participant (
    val binusianID : String,
    val fullname : String,
    val isPresent : Boolean,
    val accessID : String,
    val nim : String
)
