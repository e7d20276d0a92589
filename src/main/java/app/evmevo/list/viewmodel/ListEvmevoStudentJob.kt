/*
 * Fetches the evmevo list for one lecturer and, in the onResult callback, posts it to evmevoList
 * and hides loading.
 */
package app.evmevo.list.viewmodel

class ListEvmevoStudentJob(
    private val viewModel: EvmevoListViewModel,
    private val lecturerId: String
) {

    suspend fun run() {
        viewModel.onResult(
            viewModel.repository
                .getEvmevoListByLecturer(lecturerId)
        ) { data, _, _ ->
            viewModel.mutableEvmevoList.postValue(data)
            viewModel.hideLoading()
        }
    }

}
