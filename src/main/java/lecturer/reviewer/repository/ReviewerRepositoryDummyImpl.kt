/*
 * Serves the reviewer list from the injected ReviewerService. The fetchReviewers response goes
 * through the inherited responseToResult, so the caller gets the ApiResult that ApiResultMapper
 * builds with the network checker.
 */
package lecturer.reviewer.repository

import app.network.ApiResult
import app.network.NetworkStateChecker
import app.repository2.ApiResultMapper
import app.reviewer.remote.ReviewerService
import cyrivan.itdivision.features.lecturer.reviewer.model.ReviewerModel

class ReviewerRepositoryDummyImpl(
    private val dataSourceDummy: ReviewerService,
    stateManager: NetworkStateChecker
) : ApiResultMapper(stateManager) ,ReviewerListRepository {

    override suspend fun showListReviewer(): ApiResult<List<ReviewerModel>> {
        return responseToResult(dataSourceDummy.fetchReviewers())
    }

}
