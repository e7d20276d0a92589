/*
 * Holds the add-publication screen's state: a success flag and a loading flag, each exposed
 * read-only as LiveData, filled by AddPublicationCoroutine from the repository's answer.
 */
package app.publication.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.publication.repository.PublicationRepository
import app.state.RoleViewModel
import kotlinx.coroutines.launch

class PublicationAddViewModel(
    val repository: PublicationRepository
) : RoleViewModel() {

    var addResult = MutableLiveData<Boolean>()
    val addResultState: LiveData<Boolean> = addResult

    val loadingLiveData = MutableLiveData<Boolean>()
    val loadingState: LiveData<Boolean> = loadingLiveData

    /**
     * Sends the publication; loadingState is true until AddPublicationCoroutine has handled the
     * answer.
     */
    fun addPublication(publicationTitle: String, linkRepository: String, publicationFile: String, notes: String?) {
        // Set synchronously with value, so observers see loading before the request starts; this
        // has to run on the main thread.
        loadingLiveData.value = true
        viewModelScope.launch {
            // Arguments map by position onto title, author, year and publisher.
            AddPublicationCoroutine(this@PublicationAddViewModel, publicationTitle, linkRepository, publicationFile, notes).execute()
        }
    }

}
