package app.milestone.symposium

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import app.state.RoleViewModel
import app.evmevo.data.MilestoneApi

import java.io.File

/**
 * default viewModel constructor injected with necessary properties
 * @param repository the milestone data source
 * mutable file holds the downloaded file so that it can be observed later on
 * @see[downloadMessage]
 * */
class SymposiumNotesViewModel(val repository: MilestoneApi) : RoleViewModel() {
    /**
     * This is public so callers can post the downloaded file. Observers should use file.
     */
    val mutableFile = MutableLiveData<File>()
    val file : LiveData<File> get() = mutableFile
    /**
     * This text is fixed and the same for every download.
     */
    val downloadMessage ="Downloading file . . ."
}
