/*
 * Loads a student's documents from DocumentsDataSource and turns the response into an ApiResult
 * through the inherited responseToResult. Any exception becomes a Failure, so callers get a result
 * value instead of a throw.
 */
package app.documents.repository

import app.network.ApiResult
import app.network.NetworkStateChecker
import app.repository2.ApiResultMapper
import cyrivan.itdivision.features.student.detail.model.DocumentsListModel
import cyrivan.itdivision.features.student.documents.source.DocumentsDataSource

internal class DocumentsRepositoryImpl(private val dataSource: DocumentsDataSource, stateManager: NetworkStateChecker): ApiResultMapper(stateManager),
    DocumentsRepository {
    override suspend fun getStudentDocuments(sidNumber: String?): ApiResult<List<DocumentsListModel?>?> {
        return try {
            responseToResult(dataSource.getStudentDocuments(sidNumber))
        } catch (e: Exception) {
            // Only the message is kept; the exception's type and stack trace are lost.
            ApiResult.Failure(Exception(e.message))
        }
    }
}
