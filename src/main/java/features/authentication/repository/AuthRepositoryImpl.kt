/*
 * Implements AuthRepository by forwarding each call to the matching AuthDataSource method and
 * converting the response with responseToResult, inherited from ApiResultMapper. ApiResultMapper
 * is given the NetworkStateChecker at construction. Every method uses the same try/catch shape, so
 * an exception from the network call or from the mapping is returned as ApiResult.Error instead of
 * propagating.
 */
package features.authentication.repository

import app.network.ApiResult
import app.network.NetworkStateChecker
import app.repository2.ApiResultMapper
import cyrivan.itdivision.features.authentication.model.FCMTokenModel
import cyrivan.itdivision.features.authentication.model.LoginModel
import cyrivan.itdivision.features.authentication.model.Payload
import cyrivan.itdivision.features.authentication.model.UserModel
import cyrivan.itdivision.features.authentication.source.AuthDataSource
import cyrivan.itdivision.features.student.detail.model.LecturerDetailModel
import cyrivan.itdivision.features.student.detail.model.StudentDetailModel

/**
 * stateManager is passed only to the ApiResultMapper superclass and is not stored as a field here.
 */
class AuthRepositoryImpl(
    private val dataSource: AuthDataSource,
    stateManager: NetworkStateChecker
): ApiResultMapper(stateManager), AuthRepository {

    // Any failure while calling or mapping becomes an error result carrying only the message.
    override suspend fun goLogin(loginModel: LoginModel): ApiResult<Payload> {
        return try {
            dataSource.goLogin(loginModel).responseToResult()
        } catch (e: Exception) {
            // If e.message is null, the new Exception has a null message too, so callers may get
            // an error with no text.
            ApiResult.Error(Exception(e.message))
        }
    }

    override suspend fun getUser(): ApiResult<UserModel> {
        return try {
            dataSource.getUser().responseToResult()
        } catch (e: Exception) {
            ApiResult.Error(Exception(e.message))
        }
    }

    override suspend fun registerFCMToken(tokenModel: FCMTokenModel): ApiResult<Any> {
        return try {
            dataSource.registerFCMToken(tokenModel).responseToResult()
        } catch (e: Exception) {
            ApiResult.Error(Exception(e.message))
        }
    }

    /**
     * Same shape as the methods above: forward, map, and convert any exception into
     * ApiResult.Error.
     */
    override suspend fun getStudentAccessID(): ApiResult<String> {
        return try {
            dataSource.getStudentAccessID().responseToResult()
        } catch (e: Exception) {
            ApiResult.Error(Exception(e.message))
        }
    }

    /**
     * studentID is forwarded unchanged, so an empty or unknown id is reported only by the server
     * response and its mapping.
     */
    override suspend fun getStudentDetail(studentID: String): ApiResult<StudentDetailModel> {
        return try {
            dataSource.getStudentDetail(studentID).responseToResult()
        } catch (e: Exception) {
            ApiResult.Error(Exception(e.message))
        }
    }

    override suspend fun getLecturerDetail(lecturerID: String): ApiResult<LecturerDetailModel> {
        return try {
            dataSource.getLecturerDetail(lecturerID).responseToResult()
        } catch (e: Exception) {
            ApiResult.Error(Exception(e.message))
        }
    }

}
