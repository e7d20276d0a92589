/*
 * Loads a student's STTQC list by id; onResult's callback posts it to listData, and hideLoading
 * runs once onResult returns.
 */
package app.cyrira.sttqc.viewmodel

class STTQCListCoroutine(
    private val viewModel: STTQCListViewModel,
    private val studentId: String
) {
    suspend fun run() {
        viewModel.onResult(viewModel.repository.getSTTQCList(studentId))
        { data, _, _ ->
            viewModel.listData.postValue(data)
        }
        viewModel.hideLoading()
    }
}
