/*
 * Fetches the symposium list for an id and passes it to the view model's onResult, together with a
 * callback that posts the list and hides loading.
 */
package app.milestone.symposium

import cyrivan.itdivision.features.student.milestone.model.symposium.SymposiumListModel

/**
 * Loads the symposium list and posts it to the view model.
 * */
class SymposiumListCoroutine(private val viewModel: SymposiumListViewModel,
                             private val symposiumId:String
) {
    class ListPostCoroutine(private val viewModel: SymposiumListViewModel) {
        suspend operator fun invoke(
            list: List<SymposiumListModel>,
            noItemFound: Int,
            error: String
        ) {
            // postValue hands the list to the main thread, so observers of list see it after this
            // call returns, not during it.
            viewModel.mutableList.postValue(list)
            viewModel.hideLoading()
        }
    }

    suspend operator fun invoke() {
        viewModel.onResult(
            viewModel.repository.getSymposiumList(
                symposiumId
            ), ListPostCoroutine(viewModel)::invoke)
    }
}
