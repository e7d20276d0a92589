/*
 * Fetches the list for gradcerId through the view model's repository, posts it to the list
 * LiveData in the result callback, then hides loading.
 */
package app.milestone.gradcer

import cyrivan.itdivision.features.student.milestone.model.graduation.grad_cer.GRADCERListModel

class GradcerListCoroutine(private val viewModel: GradcerListViewModel, private val gradcerId: String) {
    suspend fun start() {
        viewModel.onResult(viewModel.repository.getGRADCERList(gradcerId)) { data: List<GRADCERListModel>?, message: Int, _: String -> viewModel.list.postValue(data) }
        viewModel.hideLoading()
    }
}
