/*
 * Contract for reviewer-side data: suspend calls that fetch evmevo student lists and details, a
 * quality-control list and four kinds of QC detail, each wrapped in an ApiResult, plus a document
 * download. Each detail call takes the id of one record.
 */
package lecturer.reviewer.repository

import app.network.ApiResult
import cyrivan.itdivision.features.lecturer.reviewer.model.evmevo.EvmevoDetailStudentDRMModel
import cyrivan.itdivision.features.lecturer.reviewer.model.evmevo.EvmevoListStudentDRMModel
import cyrivan.itdivision.features.lecturer.reviewer.model.qualitycontrol.ListQCModel
import cyrivan.itdivision.features.lecturer.reviewer.model.qualitycontrol.SHPQCDetailModel
import cyrivan.itdivision.features.lecturer.reviewer.model.qualitycontrol.SPQCDetailModel
import cyrivan.itdivision.features.lecturer.reviewer.model.qualitycontrol.STBQCDetailModel
import cyrivan.itdivision.features.lecturer.reviewer.model.qualitycontrol.STTQCDetailModel

interface ReviewerRepository {
    suspend fun getListEvmevo(): ApiResult<List<EvmevoListStudentDRMModel>>
    /**
     * Unlike the other calls this returns nothing, so a failure can only reach the caller as a
     * thrown exception.
     */
    suspend fun downloadDocument(fileId: String, fileName: String)
    suspend fun getDetailSHPQC(id: String): ApiResult<SHPQCDetailModel>
    suspend fun getDetailSPQC(id: String): ApiResult<SPQCDetailModel>
    suspend fun getDetailSTBQC(id: String): ApiResult<STBQCDetailModel>
    suspend fun getDetailSTTQC(id: String): ApiResult<STTQCDetailModel>
    suspend fun getListQC(): ApiResult<List<ListQCModel>>
    suspend fun getDetailEvmevo(id: String): ApiResult<EvmevoDetailStudentDRMModel>
}
