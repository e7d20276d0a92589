/*
 * Loads one STB QC detail by id; onResult's callback posts the model with postValue, then
 * hideLoading runs.
 */
package k3.a.a.a.e.f.d.stb

import cyrivan.itdivision.features.student.milestone.model.cyrira2.stb_qc.STBQCDetailModel

suspend fun STBQCDetailViewModel.getDetailSTBQC(id: String) {

    val result = repository.getSTBQCDetail(id)
    onResult(result) { data: STBQCDetailModel, _, _ ->
        detailLiveDataMutable.postValue(data)
    }

    hideLoading()
}
