/*
 * Wraps one page of DataConsultationModel entries with page, size, totalPages and totalRecords
 * counts.
 */
package cyrivan.itdivision.features.home.lecturer.model.waitingconsultation

data class WaitingConsultationListModel(
    val data: List<DataConsultationModel>,
    val page: Int,
    val size: Int,
    val totalPages: Int,
    val totalRecords: Int
)
