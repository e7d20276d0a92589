/*
 * Exposes a repository and observable slots for a detail screen; jobs such as GetListOBRETIXJob2
 * post into the internal mutable state, and observers read the LiveData views.
 */
package obretix.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.evmevo.data.MilestoneApi
import app.state.RoleViewModel
import cyrivan.itdivision.features.student.milestone.model.researchresultexam.shp_req.OBRETIXDetailModel
import java.io.File

class OBRETIXDetailViewModel(internal val repository: MilestoneApi) : RoleViewModel() {

    /**
     * Written through postValue, so writers off the main thread are allowed.
     */
    internal val detailState: MutableLiveData<OBRETIXDetailModel> = MutableLiveData()
    val detail: LiveData<OBRETIXDetailModel> = detailState

    internal val fileState: MutableLiveData<File> = MutableLiveData()
    val file: LiveData<File> = fileState

    val downloadMessage = "Downloading file . . ."
}
