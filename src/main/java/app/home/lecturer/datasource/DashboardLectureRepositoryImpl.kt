/*
 * Implements the lecturer dashboard contract by forwarding each request to
 * DashboardLectureDataSource and turning its response into an ApiResult through the inherited
 * responseToResult. Every method has the same shape: call the data source, map the response, and
 * return ApiResult.Failure for any thrown Exception instead of passing it up. The network state
 * checker goes to the ApiResultMapper base and is not used here. The class keeps no state of its
 * own beyond the injected data source.
 */
package app.home.lecturer.datasource

import app.network.ApiResult
import app.network.NetworkStateChecker
import app.repository2.ApiResultMapper
import cyrivan.itdivision.features.home.lecturer.model.FCMTokenModel
import cyrivan.itdivision.features.home.lecturer.model.StatisticModel
import cyrivan.itdivision.features.home.lecturer.model.upcomingactivity.DataUpComingActivityModel
import cyrivan.itdivision.features.home.lecturer.model.upcomingactivity.UpComingActivityFilterTypeModel
import cyrivan.itdivision.features.home.lecturer.model.upcomingactivity.UpComingActivityListModel
import cyrivan.itdivision.features.home.lecturer.model.waitingadvisory.DataAdvisoryModel
import cyrivan.itdivision.features.home.lecturer.model.waitingadvisory.WaitingAdvisoryActivitiesListModel
import cyrivan.itdivision.features.home.lecturer.model.waitingconsultation.DataConsultationModel
import cyrivan.itdivision.features.home.lecturer.model.waitingconsultation.WaitingConsultationListModel
import cyrivan.itdivision.features.home.lecturer.source.DashboardLectureDataSource

/**
 * The stateManager parameter is not kept as a property; it reaches the base mapper only as
 * networkStateManager.
 */
class DashboardLectureRepositoryImpl(
    private val dataSource: DashboardLectureDataSource,
    stateManager: NetworkStateChecker,
) : ApiResultMapper(networkStateManager = stateManager), LecturerDataSource {
    override suspend fun getWaitingAdvisory(): ApiResult<List<DataAdvisoryModel>> =
        try {
            // responseToResult comes from ApiResultMapper and builds the ApiResult from the raw
            // data source response; if it throws, the catch below handles that too.
            responseToResult(dataSource.getWaitingAdvisory())
        } catch (e: Exception) {
            // Only e.message is wrapped, so the original exception type, cause and stack trace are
            // dropped and callers see a plain Exception whose message may be null; every method
            // below repeats this.
            ApiResult.Failure(Exception(e.message))
        }

    override suspend fun getNotificationBadge(): ApiResult<Int> =
        try {
            responseToResult(dataSource.getNotificationBadge())
        } catch (e: Exception) {
            ApiResult.Failure(Exception(e.message))
        }

    override suspend fun getStatistic(): ApiResult<StatisticModel> =
        try {
            responseToResult(dataSource.getStatistic())
        } catch (e: Exception) {
            ApiResult.Failure(Exception(e.message))
        }

    override suspend fun getUpComingActivity(): ApiResult<List<DataUpComingActivityModel>> =
        try {
            responseToResult(dataSource.getUpComingActivity())
        } catch (e: Exception) {
            ApiResult.Failure(Exception(e.message))
        }

    /**
     * page and query pass through unchanged, with no range or blank check at this layer.
     */
    override suspend fun getUpComingActivityList(page: Int, query: String): ApiResult<UpComingActivityListModel> =
        try {
            responseToResult(dataSource.getUpComingActivityList(page, query))
        } catch (e: Exception) {
            ApiResult.Failure(Exception(e.message))
        }

    override suspend fun getUpComingActivityType(): ApiResult<List<UpComingActivityFilterTypeModel>> =
        try {
            responseToResult(dataSource.getUpComingActivityType())
        } catch (e: Exception) {
            ApiResult.Failure(Exception(e.message))
        }

    override suspend fun getWaitingConsultation(): ApiResult<List<DataConsultationModel>> =
        try {
            responseToResult(dataSource.getWaitingConsultation())
        } catch (e: Exception) {
            ApiResult.Failure(Exception(e.message))
        }

    /**
     * A null activityId is forwarded as is; this layer gives null no meaning of its own.
     */
    override suspend fun getWaitingConsultationList(activityId: Int?): ApiResult<WaitingConsultationListModel> =
        try {
            responseToResult(dataSource.getWaitingConsultationList(activityId))
        } catch (e: Exception) {
            ApiResult.Failure(Exception(e.message))
        }

    override suspend fun getWaitingAdvisoryList(advisoryId: Int?): ApiResult<WaitingAdvisoryActivitiesListModel> =
        try {
            responseToResult(dataSource.getWaitingAdvisoryList(advisoryId))
        } catch (e: Exception) {
            ApiResult.Failure(Exception(e.message))
        }

    /**
     * The FCM token model is sent to the data source, and the Any result type gives callers no
     * typed payload on success.
     */
    override suspend fun userLogout(tokenFCM: FCMTokenModel): ApiResult<Any> =
        try {
            responseToResult(dataSource.userLogout(tokenFCM))
        } catch (e: Exception) {
            ApiResult.Failure(Exception(e.message))
        }

}
