/*
 * Supplies a fixed reviewer list without any network call. fetchReviewers always returns a
 * successful Retrofit response whose BaseModel holds two ReviewerModel entries, both marked read
 * and not lecturer DRM, with status code 200.
 */
package app.reviewer.remote

import cyrivan.itdivision.features.lecturer.reviewer.model.ReviewerModel
import com.radyalabs.base.model.BaseModel
import okhttp3.Protocol
import okhttp3.Request
import retrofit2.Response

class FakeReviewerService: ReviewerService {
    override suspend fun fetchReviewers(
    ): Response<BaseModel<List<ReviewerModel>>> {
        return Response.success(
            BaseModel(
                null,
                true,
                data = mutableListOf(
                    ReviewerModel("Quality Control", hasRead = true, isLecturerDRM = false),
                    ReviewerModel("Evmevo DRM", hasRead = true, isLecturerDRM = false)
                ),
                statusCode = 200
            ),
            okhttp3.Response.Builder()
                .code(200)
                .message("OK")
                .protocol(Protocol.HTTP_1_1)
                .request(Request.Builder().url("http://localhost/").build())
                .build()
        )
    }

}
