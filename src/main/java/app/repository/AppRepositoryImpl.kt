/*
 * Fetches the app version from AppDataSource and converts the response with responseToResult,
 * inherited from ApiResultMapper.
 */
package app.repository

import cyrivan.itdivision.dissertation.model.AppVersionModel
import cyrivan.itdivision.dissertation.source.AppDataSource
import app.network.ApiResult
import app.network.NetworkStateChecker
import app.repository2.ApiResultMapper

internal class AppRepositoryImpl(
    private val dataSource: AppDataSource,
    stateManager: NetworkStateChecker
) : ApiResultMapper(stateManager), AppRepository {
    override suspend fun getAppVersion(): ApiResult<AppVersionModel> {
        return try {
            responseToResult(dataSource.getAppVersions())
        } catch (ex: Exception) {
            // A thrown exception becomes a Failure wrapping a new Exception whose cause is the
            // original.
            ApiResult.Failure(Exception(ex))
        }
    }
}
