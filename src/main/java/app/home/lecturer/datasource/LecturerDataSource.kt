/*
 * Declares the suspend calls that lecturer home screens use for the notification badge,
 * statistics, waiting advisory and consultation items, upcoming activities with their filter
 * types, and logout. Each call returns an ApiResult, so the caller gets success or failure as a
 * value to check, and most payloads are also nullable. The container provides it as a
 * DashboardLectureRepositoryImpl built over the Retrofit service, and every lecturer view model
 * receives that one shared instance.
 */
package app.home.lecturer.datasource

import app.network.ApiResult
import cyrivan.itdivision.features.home.lecturer.model.FCMTokenModel
import cyrivan.itdivision.features.home.lecturer.model.StatisticModel
import cyrivan.itdivision.features.home.lecturer.model.upcomingactivity.DataUpComingActivityModel
import cyrivan.itdivision.features.home.lecturer.model.upcomingactivity.UpComingActivityFilterTypeModel
import cyrivan.itdivision.features.home.lecturer.model.upcomingactivity.UpComingActivityListModel
import cyrivan.itdivision.features.home.lecturer.model.waitingadvisory.DataAdvisoryModel
import cyrivan.itdivision.features.home.lecturer.model.waitingadvisory.WaitingAdvisoryActivitiesListModel
import cyrivan.itdivision.features.home.lecturer.model.waitingconsultation.DataConsultationModel
import cyrivan.itdivision.features.home.lecturer.model.waitingconsultation.WaitingConsultationListModel

interface LecturerDataSource {

    suspend fun getNotificationBadge(): ApiResult<Int?>
    suspend fun getWaitingAdvisory(): ApiResult<List<DataAdvisoryModel>?>
    suspend fun getStatistic(): ApiResult<StatisticModel?>
    suspend fun getUpComingActivity(): ApiResult<List<DataUpComingActivityModel>?>
    /**
     * Both page and type are required here, unlike the nullable page of the waiting list calls.
     */
    suspend fun getUpComingActivityList(
        page: Int,
        type : String
    ): ApiResult<UpComingActivityListModel?>

    suspend fun getUpComingActivityType(): ApiResult<List<UpComingActivityFilterTypeModel>?>
    suspend fun getWaitingConsultation(): ApiResult<List<DataConsultationModel>?>
    suspend fun getWaitingConsultationList(page: Int?): ApiResult<WaitingConsultationListModel?>
    suspend fun getWaitingAdvisoryList(page: Int?): ApiResult<WaitingAdvisoryActivitiesListModel?>
    suspend fun userLogout(data : FCMTokenModel) : ApiResult<Any>
}
