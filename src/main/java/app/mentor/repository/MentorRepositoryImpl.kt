/*
 * Implements MentorRepository by calling the matching Retrofit data-source method and converting
 * the response with ApiResultMapper.responseToResult, which gets the NetworkStateChecker through
 * the superclass constructor. Every method follows the same pattern. Any Exception thrown while
 * calling or mapping becomes an ApiResult.Failure that wraps a new Exception holding only the
 * original message, so callers never see the original type or stack trace.
 */
package app.mentor.repository

import app.network.ApiResult
import app.network.NetworkStateChecker
import app.repository2.ApiResultMapper
import cyrivan.itdivision.features.lecturer.common.model.StaticNumberTabModel
import cyrivan.itdivision.features.lecturer.common.model.StudentStatusModel
import cyrivan.itdivision.features.lecturer.mentor.source.MentorDataSource

class MentorRepositoryImpl(val dataSource: MentorDataSource, stateManager: NetworkStateChecker) : ApiResultMapper(stateManager), MentorRepository {

    override suspend fun getStaticNumberTab(): ApiResult<StaticNumberTabModel?> {
        return try {
            val response = dataSource.apiStaticTabNumber()
            responseToResult(response)
        } catch (e: Exception) {
            // Only e.message is kept, so an exception without a message becomes a Failure whose
            // exception message is null.
            ApiResult.Failure(Exception(e.message))
        }
    }

    override suspend fun getMentorPromoter(id: String): ApiResult<List<StudentStatusModel>> {
        return try {
            // The call suspends until the HTTP exchange finishes, and network errors arrive here
            // as thrown exceptions.
            val response = dataSource.apiMentorPromoter(id)
            responseToResult(response)
        } catch (e: Exception) {
            ApiResult.Failure(Exception(e.message))
        }
    }

    override suspend fun getMentorList(id: String): ApiResult<List<StudentStatusModel>> {
        return try {
            val response = dataSource.apiMentorList(id)
            responseToResult(response)
        } catch (e: Exception) {
            ApiResult.Failure(Exception(e.message))
        }
    }

    override suspend fun getMentorCoPromoter2(id: String): ApiResult<List<StudentStatusModel>> {
        return try {
            val response = dataSource.apiMentorCoPromoter2(id)
            responseToResult(response)
        } catch (e: Exception) {
            ApiResult.Failure(Exception(e.message))
        }
    }

    override suspend fun getMentorCoPromoter1(id: String): ApiResult<List<StudentStatusModel>> {
        return try {
            val response = dataSource.apiMentorCoPromoter1(id)
            responseToResult(response)
        } catch (e: Exception) {
            ApiResult.Failure(Exception(e.message))
        }
    }
}
