/*
 * Declares the suspend operations for login, loading the signed-in user, registering a push token,
 * and looking up student or lecturer details. Each operation wraps its value in ApiResult, so
 * callers branch on success or error instead of reading raw responses.
 */
package features.authentication.repository

import app.network.ApiResult
import cyrivan.itdivision.features.authentication.model.FCMTokenModel
import cyrivan.itdivision.features.authentication.model.LoginModel
import cyrivan.itdivision.features.authentication.model.Payload
import cyrivan.itdivision.features.authentication.model.UserModel
import cyrivan.itdivision.features.student.detail.model.LecturerDetailModel
import cyrivan.itdivision.features.student.detail.model.StudentDetailModel

interface AuthRepository {
    suspend fun goLogin(loginModel: LoginModel): ApiResult<Payload>
    suspend fun getUser(): ApiResult<UserModel>
    /**
     * The result is typed Any, so success carries no typed body for callers to rely on.
     */
    suspend fun registerFCMToken(tokenModel: FCMTokenModel): ApiResult<Any>

    suspend fun getStudentAccessID(): ApiResult<String>
    suspend fun getStudentDetail(studentID: String): ApiResult<StudentDetailModel>
    suspend fun getLecturerDetail(lecturerID: String): ApiResult<LecturerDetailModel>
}
