/*
 * Flat record of seven string fields, carrying no term or nested objects.
 */
package cyrivan.itdivision.features.lecturer.reviewer.model.evmevo

data class EvmevoListStudentModel(
    val date: String,
    val endTime: String,
    val id: String,
    val location: String,
    val startTime: String,
    val status: String,
    val title: String
)
