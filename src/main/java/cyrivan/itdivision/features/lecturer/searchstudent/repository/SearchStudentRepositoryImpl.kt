package cyrivan.itdivision.features.lecturer.searchstudent.repository

import app.network.ApiResult
import app.network.NetworkStateChecker
import app.repository2.ApiResultMapper
import cyrivan.itdivision.features.lecturer.searchstudent.model.SearchStudentListModel
import cyrivan.itdivision.features.lecturer.searchstudent.source.SearchStudentSource
import kotlin.coroutines.cancellation.CancellationException

internal class SearchStudentRepositoryImpl(
    private val dataSource : SearchStudentSource,
    stateManager: NetworkStateChecker
) : SearchStudentRepository, ApiResultMapper(stateManager) {

    override suspend fun searchStudent(query: String): ApiResult<List<SearchStudentListModel>> {
        // Any exception from the call or the mapping, other than cancellation, becomes a Failure holding only the message.
        // The original type and stack trace are dropped.
        return try { dataSource.searchStudent(query).responseToResult() } catch (ex: CancellationException) { throw ex } catch (ex: Exception) {
            ApiResult.Failure(Exception(ex.message))
        }
    }
}
