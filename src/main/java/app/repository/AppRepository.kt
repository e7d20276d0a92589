/*
 * Contract for fetching the app version wrapped in an ApiResult.
 */
package app.repository

import cyrivan.itdivision.dissertation.model.AppVersionModel
import app.network.ApiResult

interface AppRepository {
    suspend fun getAppVersion(): ApiResult<AppVersionModel>
}
