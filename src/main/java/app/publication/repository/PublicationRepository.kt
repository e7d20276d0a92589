/*
 * Declares the suspend operations for adding a publication, listing publications and loading one
 * by ID. Each returns an ApiResult, and notes is the only nullable argument.
 */
package app.publication.repository

import app.network.ApiResult
import cyrivan.itdivision.features.student.publication.model.PublicationDetailModel
import cyrivan.itdivision.features.student.publication.model.PublicationListModel

interface PublicationRepository {
    suspend fun addPublication(publicationTitle: String, linkRepository: String, publicationFile: String, notes: String?): ApiResult<Any>
    suspend fun getListPublication(): ApiResult<List<PublicationListModel>>
    suspend fun getDetailPublication(publicationId: String): ApiResult<PublicationDetailModel>
}
