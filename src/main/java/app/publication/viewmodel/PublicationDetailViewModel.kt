/*
 * Holds detail-screen state for PublicationDetailCoroutine: its repository plus publication detail
 * and tags, each a mutable LiveData paired with a read-only view.
 */
package app.publication.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.publication.repository.PublicationRepository
import app.state.RoleViewModel
import cyrivan.itdivision.features.student.publication.model.PublicationDetailModel

class PublicationDetailViewModel(
    val repositoryDummy: PublicationRepository
): RoleViewModel() {

    /**
     * Filled by PublicationDetailCoroutine via postValue.
     */
    var detailLiveData = MutableLiveData<PublicationDetailModel>()
    val detailState: LiveData<PublicationDetailModel> = detailLiveData

    var tagsLiveData = MutableLiveData<List<String>>()
    val tagsState: LiveData<List<String>> = tagsLiveData

}
