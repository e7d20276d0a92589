/*
 * Holds one SELLATO detail and one File, each as a mutable LiveData for writers plus a read-only
 * LiveData for observers.
 */
package app.sellato.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.evmevo.data.MilestoneApi
import app.state.RoleViewModel
import cyrivan.itdivision.features.student.milestone.model.researchproposalexam.sp_req.SELLATODetailModel
import java.io.File

class SellatoDetailViewModel (val repository: MilestoneApi) : RoleViewModel() {

    /**
     * Set with postValue by GetSellatoDetailListCoroutine, which lets it be updated off the main
     * thread.
     */
    var mutableDetail = MutableLiveData<SELLATODetailModel>()
    /**
     * Bound once, at construction, to the mutableDetail instance held then.
     */
    val detail : LiveData<SELLATODetailModel> = mutableDetail

    val mutableFile = MutableLiveData<File>()
    val file : LiveData<File> = mutableFile

    val downloadingMessage = "Downloading file . . ."



}
