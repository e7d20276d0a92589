package app.consultation.viewmodel

/**
 * Fetches one consultation's detail through the view model's repository. Inside the callback
 * passed to onResult, it posts the detail and hides the loading indicator; hideLoading is called
 * nowhere else here.
 */
internal class GetConsultationDetailCoroutine(
    private val viewModel: CounsellingAndConsultationDetailViewModel,
    private val consultationId: String
) {
    suspend fun run() {
        val result = viewModel.andConsultationRepository.getConsultationDetail(consultationId)
        viewModel.onResult(result) { detail, _, _ ->
            viewModel.consultationDetailData.postValue(detail)
            viewModel.hideLoading()
        }
    }
}
