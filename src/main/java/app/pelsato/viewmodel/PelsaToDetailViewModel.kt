/*
 * Holds the detail screen's repository and LiveData, which getDataPELSATO and startDownload in
 * this package use.
 */
package app.pelsato.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.evmevo.data.MilestoneApi
import app.state.RoleViewModel
import cyrivan.itdivision.features.student.milestone.model.cyrira2.stb_req.PELSATODetailModel
import java.io.File

class PelsaToDetailViewModel(val repository: MilestoneApi) : RoleViewModel() {

    /**
     * getDataPELSATO posts here with postValue; detailResult refers to the instance held at
     * construction.
     */
    var detailLiveData: MutableLiveData<PELSATODetailModel> = MutableLiveData()
    val detailResult: LiveData<PELSATODetailModel> = detailLiveData

    val fileLiveData : MutableLiveData<File> = MutableLiveData()
    /**
     * Read-only view of fileLiveData for observers.
     */
    val fileResult: LiveData<File> = fileLiveData

    val downloadMessage = "Downloading file . . ."
}
