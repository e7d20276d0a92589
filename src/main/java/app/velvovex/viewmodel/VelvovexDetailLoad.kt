/*
 * Loads a VELVOVEX detail by ID and posts it to velvovexDetailData, even when it is null. If the
 * result has results, each entry is flagged when its lecturer's full name matches the stored
 * userName exactly, with case counted. Otherwise a new coroutine fetches the promotor team through
 * LecturerTeamLoad.
 */
package app.velvovex.viewmodel

import androidx.lifecycle.viewModelScope
import app.util.Logger
import kotlin.jvm.internal.Ref
import java.util.ArrayList
import cyrivan.itdivision.features.student.detail.model.PromotorTeam
import kotlinx.coroutines.launch

internal class VelvovexDetailLoad(
    private val viewModel: VelvovexDetailViewModel,
    private val velvovexId: String
) {
    suspend fun load() {
        val result = viewModel.repository.getVELVOVEXDetail(velvovexId)
        viewModel.onResult(result) { data, _, _ ->
            data?.results?.let { results ->
                for (r in results) {
                    r.isCurrentLecturer = r.lecturer?.fullname.equals(Logger.get("userName", null))
                }
            } ?: run {
                // Without results, load the student's promotor team instead
                val lecturerList: MutableList<PromotorTeam> = ArrayList()
                val name = Logger.get("userName", null) ?: "-"
                val ref = Ref.ObjectRef<List<PromotorTeam>>()
                // launch returns at once, so the detail is posted and loading hidden before the
                // team arrives, and LecturerTeamLoad hides loading a second time later.
                viewModel.viewModelScope.launch {
                    LecturerTeamLoad(viewModel, ref, lecturerList, name).load()
                }
            }
            viewModel.velvovexDetailData.postValue(data)
        }
        viewModel.hideLoading()
    }
}
