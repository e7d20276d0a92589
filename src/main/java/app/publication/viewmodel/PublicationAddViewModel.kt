package app.publication.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.publication.repository.PublicationRepository
import app.state.RoleViewModel

class PublicationAddViewModel(
    val repository: PublicationRepository
) : RoleViewModel() {

    /**
     * Views observe the read-only state fields; coroutines post through these mutable ones.
     */
    var addResult = MutableLiveData<Boolean>()
    val addResultState: LiveData<Boolean> = addResult

    val loadingLiveData = MutableLiveData<Boolean>()
    val loadingState: LiveData<Boolean> = loadingLiveData

}
