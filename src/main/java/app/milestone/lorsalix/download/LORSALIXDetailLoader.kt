/*
 * Loads one LORSALIX detail by id, flags the results whose lecturer matches the stored userName,
 * and posts the detail to detailLive. When there are no results, it launches LecturerListLoader to
 * fill promotorTeamsLive instead.
 */
package app.milestone.lorsalix.download

import androidx.lifecycle.viewModelScope
import app.util.Logger
import cyrivan.itdivision.features.student.detail.model.PromotorTeam
import kotlinx.coroutines.launch

internal class LORSALIXDetailLoader(
    private val viewModel: LORSALIXDetailViewModel,
    private val detailId: String
) {
    suspend fun load() {
        val detailLocal = viewModel.repository.getLORSALIXDetail(detailId)

        viewModel.onResult(detailLocal) { data, _, _ ->
            if (data?.results != null) {
                // A null fullname or a missing userName leaves isCurrentLecturer false.
                data.results?.forEach { res ->
                    res.isCurrentLecturer = res.lecturer?.fullname?.equals(Logger.get<String>("userName", null), ignoreCase = true) == true
                }
            } else {
                // No results yet: load the promotor team instead
                val lecturers = ArrayList<PromotorTeam>()
                val lectureCode = Logger.get<String>("userName", null) ?: "-"
                // This coroutine is launched, not awaited, so hideLoading below may run first;
                // LecturerListLoader calls hideLoading again itself.
                viewModel.viewModelScope.launch {
                    LecturerListLoader(viewModel, lecturers, lectureCode).load()
                }
            }

            viewModel.detailLive.postValue(data)
        }
        viewModel.hideLoading()
    }
}
