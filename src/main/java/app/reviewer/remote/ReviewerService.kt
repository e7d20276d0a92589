/*
 * Defines one suspending call returning the reviewer list as a Retrofit Response of BaseModel.
 */
package app.reviewer.remote

import cyrivan.itdivision.features.lecturer.reviewer.model.ReviewerModel
import com.radyalabs.base.model.BaseModel
import retrofit2.Response

interface ReviewerService {

    suspend fun fetchReviewers(
    ): Response<BaseModel<List<ReviewerModel>>>
}
