/*
 * Contract used by the student view models to fetch the notification badge count and home data, or
 * to log out with an FCM token.
 */
package home.student.repository

import app.network.ApiResult
import cyrivan.itdivision.features.home.student.model.FCMTokenModel
import cyrivan.itdivision.features.home.student.model.StudentResponse

interface HomeStudentRepository {
    suspend fun getNotificationBadge(): ApiResult<Int>
    suspend fun gettingHomeStudentData(): ApiResult<StudentResponse>
    suspend fun userLogout(fcmToken: FCMTokenModel): ApiResult<Any>
}
