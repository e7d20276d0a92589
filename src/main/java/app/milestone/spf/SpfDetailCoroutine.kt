/*
 * Fetches an SPF detail by schedule id and posts it to mutableSpfDetail. When results are present,
 * each entry is flagged as the current lecturer. Otherwise a separate coroutine builds the
 * promotor team through getListLecturer. hideLoading runs after onResult returns.
 */
package app.milestone.spf

import androidx.lifecycle.viewModelScope
import cyrivan.itdivision.features.student.detail.model.PromotorTeam
import app.util.Logger
import app.util.view.ViewUtils
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

suspend fun SpfDetailViewModel.getSPFDetail(
    scheduleId: String
) {
    val apiResult = repository.getSPFDetail(scheduleId)
    apiResult.onResult { data, _, _ ->
        if (data?.results != null) {
            data.results?.forEach {
                // This match is case-sensitive. If both the fullname and the stored userName are
                // null, equals returns true and the entry is flagged.
                it.isCurrentLecturer =
                    it.lecturer?.fullname.equals(Logger.get<String>("userName", null), false)
            }
        } else {
            val studentPromotorTeam = ArrayList<PromotorTeam>()
            val userName = ViewUtils.orEmpty(Logger.get<String>("userName", null))
            val tempPromotorTeam = Ref.ObjectRef<List<PromotorTeam>>()
            // The detail is posted without waiting for this launch, and it may be null on this
            // branch.
            this@getSPFDetail.viewModelScope.launch {
                getListLecturer(tempPromotorTeam, studentPromotorTeam, userName)
            }
        }
        mutableSpfDetail.postValue(data)
    }

    hideLoading()
}
