package reviewer.viewmodel

import com.orhanobut.hawk.Hawk


/**
 * Internal class that asynchronously loads data from the [ReviewerListRepository].
 */
internal class LoadReviewerCoroutine(private val viewModel: ReviewerViewModel) {
  /**
   * Asynchronously loads data from the repository and stores the results in the view model
   */
  suspend fun load() {
    viewModel.showLoading()
    val result = viewModel.repositoryDummy.showListReviewer()
    viewModel.onResult(result) { reviewerList, _, _ ->
      reviewerList?.let { reviewers ->
        reviewers.forEach { reviewer ->
          val currentDepartment = Hawk.get<String>("User Acad Org", null)
          reviewer.isLecturerDRM = currentDepartment.equals("DRM", true)
        }
        // Uses postValue because this may run off the main thread.
        viewModel.mutableReviewers.postValue(reviewerList)
      }
      // Runs even when the list is null.
      viewModel.hideLoading()
    }
  }
}
