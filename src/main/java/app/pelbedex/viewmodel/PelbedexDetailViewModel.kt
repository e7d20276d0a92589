package app.pelbedex.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import app.evmevo.data.MilestoneApi
import app.state.RoleViewModel

import cyrivan.itdivision.features.student.milestone.model.graduation.grad_req.PELBEDEXDetailModel

import java.io.File

/**
 * ViewModel for Graduation Requirement Detail screen
 */
class PelbedexDetailViewModel(
    val repository: MilestoneApi
) : RoleViewModel() {
    /**
     * PelbedexDetailLoader writes here with postValue. Observers should read detailLive, the
     * read-only view of this same object.
     */
    var detail: MutableLiveData<PELBEDEXDetailModel> = MutableLiveData()
    val detailLive: LiveData<PELBEDEXDetailModel> = detail

    val fileData: MutableLiveData<File> = MutableLiveData()
    val fileLive: LiveData<File> = fileData

    val statusMessage = "Downloading file . . ."
}
