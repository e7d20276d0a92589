/*
 * Fetches a symposium detail by id and passes it to the view model's onResult, together with a
 * callback that flags and publishes it. The callback marks each result whose lecturer full name
 * matches the stored user name, ignoring case, then posts the detail and hides loading.
 */
package app.milestone.symposium

import app.util.view.ViewUtils
import com.orhanobut.hawk.Hawk
import cyrivan.itdivision.features.student.milestone.model.symposium.SymposiumDetailModel


/**
 * Loads the symposium detail and posts it to the view model, marking the results
 * given by the signed-in lecturer.
 * */
class SymposiumDetailCoroutine(
    private val viewModel: SymposiumDetailViewModel,
    private val symposiumId: String
){
    class DetailResultsCoroutine(private val viewModel: SymposiumDetailViewModel) {

        suspend operator fun invoke(
            detail: SymposiumDetailModel?,
            noNotesFound: Int,
            error: String
        ) {
            val lecturerName = ViewUtils.orDash(Hawk.get("userName", null))
            // A null detail or null results skips the loop, but the detail is still posted below,
            // even when it is null.
            detail?.results?.indices?.forEach { i ->
                detail.results?.get(i)?.isCurrentLecturer = detail.results?.get(i)?.lecturer?.fullname.equals(lecturerName,true)
            }
            viewModel.mutableDetail.postValue(detail)
            viewModel.hideLoading()
        }
    }

    suspend operator fun invoke() {
        viewModel.onResult(
            viewModel.repository.getSymposiumDetail(symposiumId),
            DetailResultsCoroutine(viewModel)::invoke)
    }

}
