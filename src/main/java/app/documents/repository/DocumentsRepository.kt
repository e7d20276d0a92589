/*
 * Declares how a student's documents are loaded by sid number.
 */
package app.documents.repository

import app.network.ApiResult
import cyrivan.itdivision.features.student.detail.model.DocumentsListModel

interface DocumentsRepository {
    /**
     * Both the list and its entries may be null.
     */
    suspend fun getStudentDocuments(sidNumber: String?): ApiResult<List<DocumentsListModel?>?>
}
