/*
 * Fetches the STB QC list for an id, hands it to listLiveDataMutable through onResult's callback,
 * then calls hideLoading.
 */
package k3.a.a.a.e.f.d.stb

import cyrivan.itdivision.features.student.milestone.model.cyrira2.stb_qc.STBQCListModel

suspend fun STBQCListViewModel.getListSTBQC(id: String) {
    val result = repository.getSTBQCList(id)
    onResult(result) { data: List<STBQCListModel>, _, _ ->
        listLiveDataMutable.postValue(data)
    }
    hideLoading()
}
