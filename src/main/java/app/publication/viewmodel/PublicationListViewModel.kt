/*
 * Loads the publication list through the repository in viewModelScope and posts it to listState
 * between showLoading and hideLoading.
 */
package app.publication.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.publication.repository.PublicationRepository
import app.state.BaseViewModel
import cyrivan.itdivision.features.student.publication.model.PublicationListModel
import kotlinx.coroutines.launch

class PublicationListViewModel(
    private val repository: PublicationRepository
) : BaseViewModel() {

    var listLiveData = MutableLiveData<List<PublicationListModel>>()
    val listState: LiveData<List<PublicationListModel>> = listLiveData

    fun getListPublication() {
        // Called on the caller's thread before launch, so loading shows at once.
        showLoading()

        viewModelScope.launch {
            onResult(repository.getListPublication()) { data, _, _ ->
                listLiveData.postValue(data)
            }

            // Reached once onResult returns, unless the repository call throws.
            hideLoading()
        }
    }
}
