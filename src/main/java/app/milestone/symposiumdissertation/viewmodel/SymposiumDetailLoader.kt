/*
 * Loads one dissertation's symposium detail, marks each result whose lecturer name matches the
 * stored user, and posts the model to the detail view model. When the detail has no results, it
 * starts a promotor-team load instead.
 */
package app.milestone.symposiumdissertation.viewmodel

import androidx.lifecycle.viewModelScope
import app.util.Logger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SymposiumDetailLoader(
    private val scope: CoroutineScope,
    private val viewModel: SymposiumDissertationDetailViewModel,
    private val dissertationId: String
) {

    suspend fun load() {
        with(viewModel) {
            // Each result's currentLecturer is set by a case-insensitive name match against the
            // stored "userName".
            viewModel.repository.getSymposiumDissertationDetail(dissertationId).onResult { model, _, _ ->

                if (model?.results != null) {
                    model.results?.forEach {
                        it.isCurrentLecturer =
                            it.lecturer?.fullname?.equals(Logger.get("userName", null), ignoreCase = true) == true
                    }
                } else {
                    // Runs as a separate coroutine in the view model's scope, so it does not block
                    // this callback. The name falls back to "-" when no "userName" is stored.
                    viewModel.viewModelScope.launch {
                        PromotorTeamLoader(
                            this, viewModel, arrayListOf(), Logger.get("userName", null) ?: "-"
                        ).load()
                    }
                }

                // Posted in both branches, even when the model is null or has no results.
                viewModel.detailData.postValue(model)
            }
        }

        // Called whatever branch ran. In the no-results case, PromotorTeamLoader also calls
        // hideLoading when it finishes.
        viewModel.hideLoading()
    }

}
