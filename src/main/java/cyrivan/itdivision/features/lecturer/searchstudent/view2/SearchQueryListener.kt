/*
 * Handles search submission in SearchStudentFragment. It shows the list, starts loading and runs
 * the repository search in the view model's scope. Successful results are posted to
 * mutableStudents, which the fragment sees as students. Text changes without a submit do nothing.
 */
package cyrivan.itdivision.features.lecturer.searchstudent.view2

import androidx.appcompat.widget.SearchView
import androidx.lifecycle.viewModelScope
import app.util.view.ViewUtils
import cyrivan.itdivision.features.lecturer.searchstudent.view.SearchStudentFragment
import kotlinx.coroutines.launch

class SearchQueryListener(private val fragment: SearchStudentFragment) : SearchView.OnQueryTextListener {

    override fun onQueryTextSubmit(query: String?): Boolean {

        // Swap the empty state for the results list
        ViewUtils.setGone(fragment.textViewEmpty)
        ViewUtils.setVisible(fragment.recyclerView)

        fragment.searchView?.clearFocus()

        fragment.viewModel.apply {
            showLoading()
            viewModelScope.launch {
                // A null query skips the search but still hides loading, and a non-success result
                // posts nothing, so the previous list stays.
                query?.let { apiResult ->
                    repository.searchStudent(apiResult).onResult(
                        onSuccess = { list, _, _ ->
                            mutableStudents.postValue(list)
                        }
                    )
                    hideLoading()
                } ?: run { hideLoading() }
            }
        }

        // Returning false lets SearchView also run its default submit handling.
        return false
    }

    override fun onQueryTextChange(query: String?): Boolean {
        return false
    }
}
