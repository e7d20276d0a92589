/*
 * Loads the SPRES detail for a proposal and marks which listed lecturers are the logged-in user.
 * When the detail has no results, it builds the lecturer list separately instead.
 */
package app.milestone.valdaria.spres.viewmodel

import androidx.lifecycle.viewModelScope
import app.util.Logger
import cyrivan.itdivision.features.student.milestone.model.researchproposalexam.sp_res.SPRESDetailModel
import kotlinx.coroutines.launch

class SPRESDetailCoroutine(
    private val viewModel: SPRESDetailViewModel,
    private val proposalId: String
) {
    suspend fun run() {
        val next: suspend (SPRESDetailModel?, Int, String) -> Unit = { data, _, _ ->
            if (data?.results != null) {

                // The flag is true only when fullname is non-null and equals the stored userName,
                // ignoring case.
                data.results?.forEach { lecture ->
                    lecture.isCurrentLecturer =
                        lecture.lecturer?.fullname?.equals(Logger.get("userName", null), ignoreCase = true) == true
                }
            } else {
                // Without results, build the lecturer list from the promotor and examiner teams
                val forExaminerUsername = Logger.get("userName", null) ?: "-"

                // launch does not wait, so the detail is posted and loading hidden before the team
                // list arrives; ListLecturerCoroutine hides loading again when it finishes.
                viewModel.viewModelScope.launch {
                    ListLecturerCoroutine(viewModel, proposalId, forExaminerUsername, arrayListOf()).run()
                }
            }
            viewModel.detailLiveData.postValue(data)
        }
        viewModel.onResult(viewModel.repository.getSPRESDetail(proposalId), next)

        viewModel.hideLoading()
    }
}
