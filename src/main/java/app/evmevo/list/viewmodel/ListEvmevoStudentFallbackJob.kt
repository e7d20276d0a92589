package app.evmevo.list.viewmodel

class ListEvmevoStudentFallbackJob(
    private val viewModel: EvmevoListViewModel,
    private val lecturerId: String
) {

    /**
     * Same flow as ListEvmevoStudentJob, but it fetches through getEvmevoList instead.
     */
    suspend fun run() {
        viewModel.onResult(
            viewModel.repository
                .getEvmevoList(lecturerId)
        ) { data, _, _ ->
            viewModel.mutableEvmevoList.postValue(data)
            viewModel.hideLoading()
        }
    }

}
