/*
 * Holds the STB QC list: getListSTBQC posts into listLiveDataMutable, and observers read that same
 * object through listData.
 */
package k3.a.a.a.e.f.d.stb

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.evmevo.data.MilestoneApi
import app.state.RoleViewModel
import cyrivan.itdivision.features.student.milestone.model.cyrira2.stb_qc.STBQCListModel

class STBQCListViewModel(val repository: MilestoneApi) : RoleViewModel() {

    /**
     * Keep this instance; listData captured it at construction.
     */
    var listLiveDataMutable = MutableLiveData<List<STBQCListModel>?>()
    val listData: LiveData<List<STBQCListModel>?> = listLiveDataMutable

}
