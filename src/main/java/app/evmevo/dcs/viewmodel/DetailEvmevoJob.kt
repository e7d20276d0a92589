/*
 * Loads the DCS detail for one evmevo id and, in the callback given to onResult, flags each result
 * whose lecturer is the logged-in user before posting it to mutableDetail. When there are no
 * results, it starts ListLecturerJob to fill the teams LiveData instead.
 */
package app.evmevo.dcs.viewmodel

import androidx.lifecycle.viewModelScope

import cyrivan.itdivision.features.student.detail.model.PromotorTeam

import app.util.Logger

import kotlinx.coroutines.launch

class DetailEvmevoJob(
    private val viewModel: EvmevoStudentDetailDCSViewModel,
    private val evmevoId: String
) {

    suspend fun run() {
        viewModel.onResult(
            viewModel.repository
                .getEvmevoDetailDCS(evmevoId)
        ) { data, _, _ ->
            when (data?.results) {
                // Without results, the student's promotor team is loaded instead
                null -> {
                    val team = mutableListOf<PromotorTeam>()
                    val userName = Logger.get("userName", null) ?: "-"
                    // Launched rather than awaited, so this job does not wait for the team list;
                    // ListLecturerJob hides loading again when it finishes.
                    viewModel.viewModelScope.launch {
                        ListLecturerJob(viewModel, team, userName).run()
                    }
                }
                else -> {
                    data?.results?.forEach {
                        // Case-insensitive match; a missing lecturer name never
                        // matches.
                        it.isCurrentLecturer = it.lecturer?.fullname?.equals(Logger.get("userName", null), ignoreCase = true) == true
                    }
                }
            }
            viewModel.mutableDetail.postValue(data)
        }
        viewModel.hideLoading()
    }
}
