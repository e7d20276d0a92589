package app.consultation.viewmodel

/**
 * Loads the locally stored promotor teams and posts them to promotorTeams from any thread.
 */
internal class FetchPromotorTeamsCoroutine(private val viewModel: ConsultationAddViewModel) {
    suspend fun run() {
        viewModel.mutablePromotorTeams.postValue(viewModel.studentRepository.getLocalPromotorTeam())
    }
}
