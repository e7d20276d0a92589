/*
 * Implements HomeStudentRepository by calling the Retrofit data source and passing each reply to
 * the inherited responseToResult, which produces the ApiResult. All three methods follow the same
 * shape: make the call, map the reply, and turn any thrown exception into a failure.
 */
package home.student.repository

import app.network.ApiResult
import app.network.NetworkStateChecker
import app.repository2.ApiResultMapper
import cyrivan.itdivision.features.home.student.model.FCMTokenModel
import cyrivan.itdivision.features.home.student.model.StudentResponse
import cyrivan.itdivision.features.home.student.source.HomeStudentDataSource

class HomeStudentRepositoryImpl(
    private val dataSource: HomeStudentDataSource, stateManager: NetworkStateChecker
) : ApiResultMapper(stateManager), HomeStudentRepository {
    override suspend fun getNotificationBadge(): ApiResult<Int> {
        return try {
            responseToResult(dataSource.getNotificationBadge())
        } catch (e: Exception) {
            // Any exception from the call or the mapping becomes a Failure that holds a new
            // Exception with only the message. The original type and stack trace are lost, and the
            // message may be null.
            ApiResult.Failure(Exception(e.message))
        }
    }

    override suspend fun gettingHomeStudentData(): ApiResult<StudentResponse> {
        return try {
            responseToResult(dataSource.getHomeStudent())
        } catch (e: Exception) {
            ApiResult.Failure(Exception(e.message))
        }
    }

    override suspend fun userLogout(fcmToken: FCMTokenModel): ApiResult<Any> {
        return try {
            responseToResult(dataSource.userLogout(fcmToken))
        } catch (e: Exception) {
            ApiResult.Failure(Exception(e.message))
        }
    }
}
