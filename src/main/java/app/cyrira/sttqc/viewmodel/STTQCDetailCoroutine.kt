/*
 * Fetches an STTQC detail by id; onResult's callback posts it to detailData, and hideLoading runs
 * once onResult returns.
 */
package app.cyrira.sttqc.viewmodel

class STTQCDetailCoroutine(
    private val viewModel: STTQCDetailViewModel,
    private val sttqcId: String
) {
    suspend fun run() {
        viewModel.onResult(viewModel.repository.getSTTQCDetail(sttqcId))
        { data, _, _ ->
            viewModel.detailData.postValue(data)
        }
        viewModel.hideLoading()
    }
}
