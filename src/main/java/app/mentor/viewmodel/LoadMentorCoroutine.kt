/*
 * Loads the mentor's student list for mentorId and posts any non-null first result to the view
 * model.
 */
package app.mentor.viewmodel

class LoadMentorCoroutine(
    private val viewModel: MentorViewModel,
    private val mentorId: String
) {
    suspend fun load() {
        val respond = viewModel.repository.getMentorList(mentorId)

        viewModel.onResult(respond) { data1, _, _ ->
            data1?.let { viewModel.mutableStudentStatuses.postValue(it) }
        }
        // Reached after onResult returns, even when nothing was posted.
        viewModel.hideLoading()
    }
}
