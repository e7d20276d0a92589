/*
 * Contract for fetching the reviewer list, wrapped in an ApiResult.
 */
package lecturer.reviewer.repository

import app.network.ApiResult
import cyrivan.itdivision.features.lecturer.reviewer.model.ReviewerModel

interface ReviewerListRepository {

    suspend fun showListReviewer(): ApiResult<List<ReviewerModel>>

}
