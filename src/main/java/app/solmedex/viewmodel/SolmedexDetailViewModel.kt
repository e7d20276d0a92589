/*
 * Holds the repository and the LiveData for a SOLMEDEX detail and a downloaded file, each also
 * exposed as read-only LiveData for observers.
 */
package app.solmedex.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import app.evmevo.data.MilestoneApi
import app.state.RoleViewModel

import cyrivan.itdivision.features.student.milestone.model.cyrira1.solmedex.SOLMEDEXDetailModel

import java.io.File

class SolmedexDetailViewModel(val repository: MilestoneApi) : RoleViewModel() {
    var detailResult: MutableLiveData<SOLMEDEXDetailModel> = MutableLiveData()
    // Read-only view of the same LiveData instance
    val detailResultView: LiveData<SOLMEDEXDetailModel> = detailResult

    val downloadFile:MutableLiveData<File> = MutableLiveData()
    /**
     * The getter returns the same downloadFile instance each time, so observers see what is posted
     * to it.
     */
    val downloadFileView:LiveData<File> get() = downloadFile
    val downloadMessage = "Downloading file . . ."
}
