/*
 * Wraps one page of DataAdvisoryModel entries with page, size, totalPages and totalRecords counts.
 */
package cyrivan.itdivision.features.home.lecturer.model.waitingadvisory

data class WaitingAdvisoryActivitiesListModel(
    val data: List<DataAdvisoryModel>,
    val page: Int,
    val size: Int,
    val totalPages: Int,
    val totalRecords: Int
)
