/*
 * Holds one page of upcoming activities together with its page number, size and total page and
 * record counts.
 */
package cyrivan.itdivision.features.home.lecturer.model.upcomingactivity

data class UpComingActivityListModel(
    val data: List<DataUpComingActivityModel>,
    val page: Int,
    val size: Int,
    val totalPages: Int,
    val totalRecords: Int
)
