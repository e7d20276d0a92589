/*
 * Exposes the reviewer list as read-only LiveData, while LoadReviewerCoroutine fills the mutable
 * source from the repository.
 */
package reviewer.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.state.BaseViewModel
import cyrivan.itdivision.features.lecturer.reviewer.model.ReviewerModel
import kotlinx.coroutines.launch
import lecturer.reviewer.repository.ReviewerListRepository

class ReviewerViewModel(internal val repositoryDummy: ReviewerListRepository) : BaseViewModel() {

  internal val mutableReviewers = MutableLiveData<List<ReviewerModel>>()

  val reviewers: LiveData<List<ReviewerModel>>
    get() = mutableReviewers

  /**
   * Each call starts a new load in viewModelScope, and the job is cancelled when the view model is
   * cleared.
   */
  fun loadReviewer() = viewModelScope.launch { LoadReviewerCoroutine(this@ReviewerViewModel).load() }

}
