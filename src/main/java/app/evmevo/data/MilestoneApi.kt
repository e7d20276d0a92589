/*
 * Declares the suspending network calls for a student's milestones. A milestone list is fetched by
 * nim. Most stages then offer a list call keyed by nim and a detail call keyed by an id string.
 * Stages with a request form add an add-start call and a send call. Each call that yields data
 * wraps it in ApiResult; cancelRequest and downloadFile return Unit instead. As suspend functions,
 * all of them must be called from a coroutine or another suspend function.
 */
package app.evmevo.data

import app.network.ApiResult
import cyrivan.itdivision.features.student.detail.model.PromotorTeam
import cyrivan.itdivision.features.student.milestone.model.Milestone
import cyrivan.itdivision.features.student.milestone.model.evmevo.EvmevoDetailStudentDCSModel
import cyrivan.itdivision.features.student.milestone.model.evmevo.EvmevoDetailStudentDRMModel
import cyrivan.itdivision.features.student.milestone.model.evmevo.EvmevoListStudentModel
import cyrivan.itdivision.features.student.milestone.model.cyrira1.sttqc.STTQCDetailModel
import cyrivan.itdivision.features.student.milestone.model.cyrira1.sttqc.STTQCListModel
import cyrivan.itdivision.features.student.milestone.model.cyrira1.solmedex.SOLMEDEXAddRequest
import cyrivan.itdivision.features.student.milestone.model.cyrira1.solmedex.SOLMEDEXAddStartModel
import cyrivan.itdivision.features.student.milestone.model.cyrira1.solmedex.SOLMEDEXDetailModel
import cyrivan.itdivision.features.student.milestone.model.cyrira1.solmedex.SOLMEDEXListModel
import cyrivan.itdivision.features.student.milestone.model.cyrira1.velvovex.VELVOVEXDetailModel
import cyrivan.itdivision.features.student.milestone.model.cyrira1.velvovex.VELVOVEXListModel
import cyrivan.itdivision.features.student.milestone.model.cyrira2.stb_qc.STBQCDetailModel
import cyrivan.itdivision.features.student.milestone.model.cyrira2.stb_qc.STBQCListModel
import cyrivan.itdivision.features.student.milestone.model.cyrira2.stb_req.PELSATOAddRequest
import cyrivan.itdivision.features.student.milestone.model.cyrira2.stb_req.PELSATOAddStartModel
import cyrivan.itdivision.features.student.milestone.model.cyrira2.stb_req.PELSATODetailModel
import cyrivan.itdivision.features.student.milestone.model.cyrira2.stb_req.PELSATOListModel
import cyrivan.itdivision.features.student.milestone.model.cyrira2.stb_res.LORSALIXDetailModel
import cyrivan.itdivision.features.student.milestone.model.cyrira2.stb_res.LORSALIXListModel
import cyrivan.itdivision.features.student.milestone.model.graduation.grad_cer.GRADCERDetailModel
import cyrivan.itdivision.features.student.milestone.model.graduation.grad_cer.GRADCERListModel
import cyrivan.itdivision.features.student.milestone.model.graduation.grad_req.PELBEDEXAddRequest
import cyrivan.itdivision.features.student.milestone.model.graduation.grad_req.PELBEDEXAddStartModel
import cyrivan.itdivision.features.student.milestone.model.graduation.grad_req.PELBEDEXDetailModel
import cyrivan.itdivision.features.student.milestone.model.graduation.grad_req.PELBEDEXListModel
import cyrivan.itdivision.features.student.milestone.model.outline.OutlineModel
import cyrivan.itdivision.features.student.milestone.model.qualification.QualificationFile
import cyrivan.itdivision.features.student.milestone.model.qualification.QualificationListModel
import cyrivan.itdivision.features.student.milestone.model.researchproposalexam.sp_qc.SPQCDetailModel
import cyrivan.itdivision.features.student.milestone.model.researchproposalexam.sp_qc.SPQCListModel
import cyrivan.itdivision.features.student.milestone.model.researchproposalexam.sp_req.SELLATOAddRequest
import cyrivan.itdivision.features.student.milestone.model.researchproposalexam.sp_req.SELLATOAddStartModel
import cyrivan.itdivision.features.student.milestone.model.researchproposalexam.sp_req.SELLATODetailModel
import cyrivan.itdivision.features.student.milestone.model.researchproposalexam.sp_req.SELLATOListModel
import cyrivan.itdivision.features.student.milestone.model.researchproposalexam.sp_res.SPRESDetailModel
import cyrivan.itdivision.features.student.milestone.model.researchproposalexam.sp_res.SPRESListModel
import cyrivan.itdivision.features.student.milestone.model.researchresultexam.shp_qc.SHPQCDetailModel
import cyrivan.itdivision.features.student.milestone.model.researchresultexam.shp_qc.SHPQCListModel
import cyrivan.itdivision.features.student.milestone.model.researchresultexam.shp_req.OBRETIXAddRequestModel
import cyrivan.itdivision.features.student.milestone.model.researchresultexam.shp_req.OBRETIXAddStartModel
import cyrivan.itdivision.features.student.milestone.model.researchresultexam.shp_req.OBRETIXDetailModel
import cyrivan.itdivision.features.student.milestone.model.researchresultexam.shp_req.OBRETIXListModel
import cyrivan.itdivision.features.student.milestone.model.researchresultexam.shp_res.PRILERIADetailModel
import cyrivan.itdivision.features.student.milestone.model.researchresultexam.shp_res.PRILERIAListModel
import cyrivan.itdivision.features.student.milestone.model.spf.SPFDetailModel
import cyrivan.itdivision.features.student.milestone.model.spf.SPFListModel
import cyrivan.itdivision.features.student.milestone.model.symposium.SymposiumDetailModel
import cyrivan.itdivision.features.student.milestone.model.symposium.SymposiumListModel
import cyrivan.itdivision.features.student.milestone.model.symposiumdissertation.SymposiumDissertationDetailModel
import cyrivan.itdivision.features.student.milestone.model.symposiumdissertation.SymposiumDissertationListModel
import okhttp3.MultipartBody
import okhttp3.RequestBody

interface MilestoneApi {
    /**
     * Fetches every milestone for one nim; each stage-specific call below fetches only the entries
     * of a single stage.
     */
    suspend fun getListMilestone(nim: String): ApiResult<List<Milestone>>

    /**
     * Unlike the per-stage detail calls, which take only an id, this needs both the nim and a
     * milestone code.
     */
    suspend fun getDetailOutline(nim:String, code:String): ApiResult<OutlineModel>

    /**
     * The status comes back as a plain String inside ApiResult, so callers compare text rather
     * than reading a typed model.
     */
    suspend fun getMilestoneStatus(nim: String, code: String): ApiResult<String>

    /**
     * Multipart send: map carries the named RequestBody parts, and file is nullable, so an outline
     * can be sent with no attached part. The reply is typed Any, so no response model is returned.
     */
    suspend fun sendOutline(
            map: Map<String, RequestBody>,
            file: MultipartBody.Part?): ApiResult<Any>

    /**
     * Qualification has a list call but no detail-by-id call; its document comes from
     * getQualificationSK instead.
     */
    suspend fun getQualification(nim: String): ApiResult<List<QualificationListModel>>

    /**
     * Returns one QualificationFile for the nim, not a list.
     */
    suspend fun getQualificationSK(nim: String): ApiResult<QualificationFile>

    /**
     * SPF follows the plain pattern: a list by nim, then a detail by id, with no request form.
     */
    suspend fun getSPFList(nim: String): ApiResult<List<SPFListModel>>

    suspend fun getSPFDetail(id: String): ApiResult<SPFDetailModel>

    /**
     * One list model has two detail calls, DCS and DRM, each taking an id but returning a
     * different model, so the caller must choose which detail to load.
     */
    suspend fun getEvmevoList(nim: String): ApiResult<List<EvmevoListStudentModel>>

    suspend fun getEvmevoDetailDCS(id: String): ApiResult<EvmevoDetailStudentDCSModel>

    suspend fun getEvmevoDetailDRM(id: String): ApiResult<EvmevoDetailStudentDRMModel>


    /**
     * The three model families imported from the researchproposalexam packages (SELLATO, SPQC,
     * SPRES) each have a list and a detail call. Only SELLATO also has the add-start and send
     * pair.
     */
    suspend fun getSELLATOList(nim: String): ApiResult<List<SELLATOListModel>>

    suspend fun getSELLATODetail(id: String): ApiResult<SELLATODetailModel>

    suspend fun getSPQCList(nim: String): ApiResult<List<SPQCListModel>>

    suspend fun getSPQCDetail(id: String): ApiResult<SPQCDetailModel>

    suspend fun getSPRESList(nim: String): ApiResult<List<SPRESListModel>>

    suspend fun getSPRESDetail(id: String): ApiResult<SPRESDetailModel>

    /**
     * Returns SELLATOAddStartModel, which is separate from SELLATOAddRequest. The start data and the
     * submitted request are distinct types.
     */
    suspend fun getSELLATOAddStart(nim: String): ApiResult<SELLATOAddStartModel>

    /**
     * Submits a filled SELLATOAddRequest; like the other send calls, the reply is untyped Any.
     */
    suspend fun sendSELLATORequest(model: SELLATOAddRequest): ApiResult<Any>

    /**
     * Takes both the nim and a request id. It returns Unit rather than an ApiResult, so no success
     * or error value reaches the caller through the return type.
     */
    suspend fun cancelRequest(nim: String, id: String)


    /**
     * Same layout as the SELLATO group for the researchresultexam packages: OBRETIX has list,
     * detail, add-start and send, while SHPQC and PRILERIA have only list and detail.
     */
    suspend fun getOBRETIXList(nim: String): ApiResult<List<OBRETIXListModel>>

    suspend fun getOBRETIXDetail(id: String): ApiResult<OBRETIXDetailModel>

    suspend fun getSHPQCList(nim: String): ApiResult<List<SHPQCListModel>>

    suspend fun getSHPQCDetail(id: String): ApiResult<SHPQCDetailModel>

    suspend fun getPRILERIAList(nim: String): ApiResult<List<PRILERIAListModel>>

    suspend fun getPRILERIADetail(id: String): ApiResult<PRILERIADetailModel>

    /**
     * Fetches the starting data for a new OBRETIX request by nim; the submitted request is a
     * separate model.
     */
    suspend fun getOBRETIXAddStart(nim: String): ApiResult<OBRETIXAddStartModel>

    /**
     * The request type here is named OBRETIXAddRequestModel, unlike the AddRequest names used by
     * the other stages.
     */
    suspend fun sendOBRETIXRequest(model: OBRETIXAddRequestModel): ApiResult<Any>


    /**
     * SOLMEDEX, STTQC and VELVOVEX follow the same layout: all three have list and detail calls,
     * and only SOLMEDEX has a request form.
     */
    suspend fun getSOLMEDEXList(nim: String): ApiResult<List<SOLMEDEXListModel>>

    suspend fun getSOLMEDEXDetail(id: String): ApiResult<SOLMEDEXDetailModel>

    suspend fun getSTTQCList(nim: String): ApiResult<List<STTQCListModel>>

    suspend fun getSTTQCDetail(id: String): ApiResult<STTQCDetailModel>

    suspend fun getVELVOVEXList(nim: String): ApiResult<List<VELVOVEXListModel>>

    suspend fun getVELVOVEXDetail(id: String): ApiResult<VELVOVEXDetailModel>

    /**
     * Start data and the submitted request are distinct types here too: SOLMEDEXAddStartModel in,
     * SOLMEDEXAddRequest out.
     */
    suspend fun getSOLMEDEXAddStart(nim: String): ApiResult<SOLMEDEXAddStartModel>

    suspend fun sendSOLMEDEXRequest(model: SOLMEDEXAddRequest): ApiResult<Any>


    /**
     * PELSATO, STBQC and LORSALIX repeat the layout, with PELSATO owning the add-start and send
     * pair.
     */
    suspend fun getPELSATOList(nim: String): ApiResult<List<PELSATOListModel>>

    suspend fun getPELSATODetail(id: String): ApiResult<PELSATODetailModel>

    suspend fun getSTBQCList(nim: String): ApiResult<List<STBQCListModel>>

    suspend fun getSTBQCDetail(id: String): ApiResult<STBQCDetailModel>

    suspend fun getLORSALIXList(nim: String): ApiResult<List<LORSALIXListModel>>

    suspend fun getLORSALIXDetail(id: String): ApiResult<LORSALIXDetailModel>

    suspend fun getPELSATOAddStart(nim: String): ApiResult<PELSATOAddStartModel>

    suspend fun sendPELSATORequest(model: PELSATOAddRequest): ApiResult<Any>


    /**
     * The graduation packages supply only two families. PELBEDEX has list, detail, add-start and
     * send, while GRADCER has only list and detail.
     */
    suspend fun getPELBEDEXList(nim: String): ApiResult<List<PELBEDEXListModel>>

    suspend fun getPELBEDEXDetail(id: String): ApiResult<PELBEDEXDetailModel>

    suspend fun getGRADCERList(nim: String): ApiResult<List<GRADCERListModel>>

    suspend fun getGRADCERDetail(id: String): ApiResult<GRADCERDetailModel>

    suspend fun getPELBEDEXAddStart(nim: String): ApiResult<PELBEDEXAddStartModel>

    suspend fun sendPELBEDEXRequest(model: PELBEDEXAddRequest): ApiResult<Any>


    /**
     * Symposium has only a list by nim and a detail by id, with no request form.
     */
    suspend fun getSymposiumList(nim: String): ApiResult<List<SymposiumListModel>>

    suspend fun getSymposiumDetail(id: String): ApiResult<SymposiumDetailModel>


    /**
     * The dissertation symposium has its own list and detail models, separate from the plain
     * symposium ones.
     */
    suspend fun getSymposiumDissertationList(nim: String): ApiResult<List<SymposiumDissertationListModel>>

    suspend fun getSymposiumDissertationDetail(id: String): ApiResult<SymposiumDissertationDetailModel>


    /**
     * Returns the team as PromotorTeam items from the student detail models, keyed by nim.
     */
    suspend fun getListExaminerTeam(nim: String): ApiResult<List<PromotorTeam>>

    /**
     * Takes a nim but yields the same EvmevoListStudentModel as getEvmevoList, so both can
     * feed one list view.
     */
    suspend fun getEvmevoListByLecturer(nim: String): ApiResult<List<EvmevoListStudentModel>>

    /**
     * Takes an id and a file string and returns Unit, so nothing about the downloaded content or
     * its outcome comes back through the return value.
     */
    suspend fun downloadFile(id: String, file: String)
}
