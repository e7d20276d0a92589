/*
 * Holds STB QC detail state: getDetailSTBQC posts into detailLiveDataMutable and observers read
 * detailData, while fileLiveDataMutable and fileData form a second writable and read-only pair for
 * a File.
 */
package k3.a.a.a.e.f.d.stb

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.evmevo.data.MilestoneApi
import app.state.RoleViewModel
import cyrivan.itdivision.features.student.milestone.model.cyrira2.stb_qc.STBQCDetailModel
import java.io.File

class STBQCDetailViewModel(val repository: MilestoneApi) : RoleViewModel() {
    /**
     * Declared var, so reassigning it would leave detailData pointing at the old instance.
     */
    var detailLiveDataMutable = MutableLiveData<STBQCDetailModel?>()
    val detailData: LiveData<STBQCDetailModel?> = detailLiveDataMutable

    val fileLiveDataMutable = MutableLiveData<File?>()
    val fileData: LiveData<File?> = fileLiveDataMutable
    val downloadMessage = "Downloading file . . ."
}
