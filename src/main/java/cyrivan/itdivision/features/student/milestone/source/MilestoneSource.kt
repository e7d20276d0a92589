/*
 * Declares the Retrofit HTTP contract that the student milestone feature uses to read and submit
 * milestone records. Most stages follow one pattern: a list call under student/ keyed by the
 * AccessID query parameter, and a detail call keyed by ID. Requirement stages also have an
 * add/start GET and an add/request POST that carries a request body. Two multipart calls send form
 * fields and a file, one to file/upload and one to student/outline/set. Every method is a suspend
 * function that returns a Retrofit Response around BaseModel, so callers run it in a coroutine and
 * check the status and body themselves.
 */
package cyrivan.itdivision.features.student.milestone.source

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

import com.radyalabs.base.model.BaseModel

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.PartMap
import retrofit2.http.Part
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Retrofit builds the implementation from these annotations. The paths have no leading slash, so
 * each resolves relative to the base URL. For example, a base ending in /api/ turns
 * student/milestones into /api/student/milestones, whereas /student/milestones would drop the /api
 * segment.
 */
interface MilestoneSource {

    /**
     * Because the result is wrapped in Response, a non-2xx status does not throw. The call returns
     * with isSuccessful false and a null body, and the error payload is in errorBody. Network or
     * conversion failures still throw from the suspend call, so callers need both checks.
     */
    @GET( "student/milestones")
    suspend fun getListMilestone(
            @Query("AccessID") accessID: String,
    ): Response<BaseModel<List<Milestone>>>

    /**
     * Symposium and symposium-dissertation use separate list and detail endpoints and separate
     * models, so a change to one pair does not carry over to the other.
     */
    @GET("student/symposium")
    suspend fun getSymposiumList(
            @Query("AccessID") accessID: String,
    ): Response<BaseModel<List<SymposiumListModel>>>

    @GET("student/symposium-dissertation")
    suspend fun getSymposiumDissertationList(
            @Query("AccessID") accessID: String,
    ): Response<BaseModel<List<SymposiumDissertationListModel>>>

    /**
     * Detail calls send the record key as the query parameter ID, not AccessID. For ID 42 the
     * request is symposium/detail?ID=42.
     */
    @GET("symposium/detail")
    suspend fun getSymposiumDetail(
            @Query("ID") ID: String,
    ): Response<BaseModel<SymposiumDetailModel>>

    @GET("symposium-dissertation/detail")
    suspend fun getSymposiumDissertationDetail(
            @Query("ID") ID: String,
    ): Response<BaseModel<SymposiumDissertationDetailModel>>

    @GET( "student/qualification")
    suspend fun getQualification(
            @Query("AccessID") accessID: String,
    ): Response<BaseModel<List<QualificationListModel>>>

    /**
     * Unlike the qualification list above, this returns a single QualificationFile rather than a
     * list, from the sk sub-path.
     */
    @GET( "student/qualification/sk")
    suspend fun getQualificationSK(
            @Query("AccessID") accessID: String,
    ): Response<BaseModel<QualificationFile>>

    @GET("student/spf")
    suspend fun getSPFList(
            @Query("AccessID") accessID: String,
    ): Response<BaseModel<List<SPFListModel>>>

    /**
     * SPF follows the list and detail pattern, with the list under student/spf and the detail at
     * the top-level spf/detail.
     */
    @GET("spf/detail")
    suspend fun getSPFDetail(
            @Query("ID") ID: String,
    ): Response<BaseModel<SPFDetailModel>>

    //Proposal Exam

    @GET( "student/qc/proposal-exam")
    suspend fun getSPQCList(
            @Query("AccessID") accessID: String,
    ): Response<BaseModel<List<SPQCListModel>>>

    /**
     * QC detail paths join the stage name with a hyphen (qc-proposal-exam), while the matching
     * list nests it under student/qc/. Neither path can be built from the other by swapping a
     * prefix.
     */
    @GET( "qc-proposal-exam/detail")
    suspend fun getSPQCDetail(
            @Query("ID") ID: String,
    ): Response<BaseModel<SPQCDetailModel>>

    @GET( "student/proposal-exam")
    suspend fun getSPRESList(
            @Query("AccessID") accessID: String,
    ): Response<BaseModel<List<SPRESListModel>>>

    @GET( "proposal-exam/detail")
    suspend fun getSPRESDetail(
            @Query("ID") ID: String,
    ): Response<BaseModel<SPRESDetailModel>>

    /**
     * Both query values are sent in parameter order, for example
     * student/outline?AccessID=a&OutlineType=t. The same OutlineModel shape comes back for every
     * outline type requested.
     */
    @GET( "student/outline")
    suspend fun getDetailOutline(
            @Query("AccessID") accessID: String,
            @Query("OutlineType") outlineType: String
    ): Response<BaseModel<OutlineModel>>

    /**
     * Returns PromotorTeam from the student detail model package, so this examiner team list
     * shares that type with the detail feature.
     */
    @GET( "proposal-exam/examiner-team")
    suspend fun getListExaminerTeam(
            @Query("ID") ID: String,
    ): Response<BaseModel<List<PromotorTeam>>>

    @GET( "student/requirement/proposal-exam")
    suspend fun getSELLATOList(
            @Query("AccessID") accessID: String,
    ): Response<BaseModel<List<SELLATOListModel>>>


    @GET("proposal-exam-requirement/detail")
    suspend fun getSELLATODetail(
            @Query("ID") ID: String,
    ): Response<BaseModel<SELLATODetailModel>>

    /**
     * Shares the proposal-exam-requirement/add prefix with sendSELLATOAddRequest. This GET takes
     * AccessID, while the POST takes only a body.
     */
    @GET("proposal-exam-requirement/add/start")
    suspend fun getSELLATOAddStart(
            @Query("AccessID") accessID: String,
    ): Response<BaseModel<SELLATOAddStartModel>>

    /**
     * The request object is written as the body by the converter factory registered on the
     * Retrofit instance. The reply is typed BaseModel<Any>, so callers get no typed data back from
     * a submission.
     */
    @POST("proposal-exam-requirement/add/request")
    suspend fun sendSELLATOAddRequest(
            @Body request: SELLATOAddRequest,
    ): Response<BaseModel<Any>>

    @Multipart
    @POST( "file/upload")
    suspend fun getRequestCodeFile(
            @PartMap params: MutableMap<String, RequestBody>,
            @Part file: MultipartBody.Part): Response<BaseModel<String>>


    @Multipart
    @POST( "student/outline/set")
    suspend fun sendOutline(
            @PartMap params: Map<String, @JvmSuppressWildcards RequestBody>,
            @Part file: MultipartBody.Part?): Response<BaseModel<Any>>



    //Dissertation Defense I

    @GET( "student/qc/dissertation-defense-i")
    suspend fun getSTTQCList(
            @Query("AccessID") accessID: String,
    ): Response<BaseModel<List<STTQCListModel>>>

    @GET( "qc-dissertation-defense-i/detail")
    suspend fun getSTTQCDetail(
        @Query("ID") ID: String,
    ): Response<BaseModel<STTQCDetailModel>>

    @GET( "student/dissertation-defense-i")
    suspend fun getVELVOVEXList(
            @Query("AccessID") accessID: String,
    ): Response<BaseModel<List<VELVOVEXListModel>>>

    @GET( "dissertation-defense-i/detail")
    suspend fun getVELVOVEXDetail(
            @Query("ID") ID: String,
    ): Response<BaseModel<VELVOVEXDetailModel>>

    /**
     * Requirement lists live under student/requirement/, while their detail and add paths start
     * with dissertation-defense-i-requirement.
     */
    @GET( "student/requirement/dissertation-defense-i")
    suspend fun getSOLMEDEXList(
            @Query("AccessID") accessID: String,
    ): Response<BaseModel<List<SOLMEDEXListModel>>>

    @GET("dissertation-defense-i-requirement/detail")
    suspend fun getSOLMEDEXDetail(
            @Query("ID") ID: String,
    ): Response<BaseModel<SOLMEDEXDetailModel>>

    @GET("dissertation-defense-i-requirement/add/start")
    suspend fun getSOLMEDEXAddStart(
            @Query("AccessID") accessID: String,
    ): Response<BaseModel<SOLMEDEXAddStartModel>>

    /**
     * The SOLMEDEXAddRequest body is the only input, with no AccessID query, and the reply is
     * untyped BaseModel<Any> like the other requirement POSTs.
     */
    @POST("dissertation-defense-i-requirement/add/request")
    suspend fun sendSOLMEDEXRequest(
            @Body request: SOLMEDEXAddRequest,
    ): Response<BaseModel<Any>>

    //Dissertation Defense II

    @GET( "student/qc/dissertation-defense-ii")
    suspend fun getSTBQCList(
            @Query("AccessID") accessID: String,
    ): Response<BaseModel<List<STBQCListModel>>>

    @GET( "qc-dissertation-defense-ii/detail")
    suspend fun getSTBQCDetail(
            @Query("ID") ID: String,
    ): Response<BaseModel<STBQCDetailModel>>

    @GET( "student/dissertation-defense-ii")
    suspend fun getLORSALIXList(
            @Query("AccessID") accessID: String,
    ): Response<BaseModel<List<LORSALIXListModel>>>

    @GET( "dissertation-defense-ii/detail")
    suspend fun getLORSALIXDetail(
            @Query("ID") ID: String,
    ): Response<BaseModel<LORSALIXDetailModel>>

    @GET( "student/requirement/dissertation-defense-ii")
    suspend fun getPELSATOList(
            @Query("AccessID") accessID: String,
    ): Response<BaseModel<List<PELSATOListModel>>>

    @GET("dissertation-defense-ii-requirement/detail")
    suspend fun getPELSATODetail(
            @Query("ID") ID: String,
    ): Response<BaseModel<PELSATODetailModel>>

    /**
     * Like the other add/start calls, this takes AccessID and returns a stage-specific start
     * model, here PELSATOAddStartModel.
     */
    @GET("dissertation-defense-ii-requirement/add/start")
    suspend fun getPELSATOAddStart(
            @Query("AccessID") accessID: String,
    ): Response<BaseModel<PELSATOAddStartModel>>

    /**
     * The Defense II submission posts PELSATOAddRequest and shares the
     * dissertation-defense-ii-requirement/add prefix with the start call above.
     */
    @POST("dissertation-defense-ii-requirement/add/request")
    suspend fun sendPELSATORequest(
            @Body request: PELSATOAddRequest,
    ): Response<BaseModel<Any>>

    //Graduation

    @GET( "student/graduation")
    suspend fun getGRADCERList(
            @Query("AccessID") accessID: String,
    ): Response<BaseModel<List<GRADCERListModel>>>

    /**
     * Graduation has no qc family, only the graduation list and detail plus the requirement list,
     * detail and add flow.
     */
    @GET( "graduation/detail")
    suspend fun getGRADCERDetail(
            @Query("ID") ID: String,
    ): Response<BaseModel<GRADCERDetailModel>>

    @GET( "student/requirement/graduation")
    suspend fun getPELBEDEXList(
            @Query("AccessID") accessID: String,
    ): Response<BaseModel<List<PELBEDEXListModel>>>

    @GET("graduation-requirement/detail")
    suspend fun getPELBEDEXDetail(
            @Query("ID") ID: String,
    ): Response<BaseModel<PELBEDEXDetailModel>>

    @GET("graduation-requirement/add/start")
    suspend fun getPELBEDEXAddStart(
            @Query("AccessID") accessID: String,
    ): Response<BaseModel<PELBEDEXAddStartModel>>

    /**
     * Despite the get prefix, this is a POST. It sends PELBEDEXAddRequest as the body and returns
     * untyped BaseModel<Any>, the same as the send methods of the other stages.
     */
    @POST("graduation-requirement/add/request")
    suspend fun getPELBEDEXAddRequest(
            @Body request:PELBEDEXAddRequest,
    ): Response<BaseModel<Any>>

    //Result Exam
    @GET("student/qc/result-exam")
    suspend fun getSHPQCList(
            @Query("AccessID") accessID: String,
    ): Response<BaseModel<List<SHPQCListModel>>>

    /**
     * Result Exam mirrors the proposal-exam layout, with result-exam in each path across the qc,
     * exam and requirement families.
     */
    @GET("qc-result-exam/detail")
    suspend fun getSHPQCDetal(
            @Query("ID") ID: String,
    ): Response<BaseModel<SHPQCDetailModel>>

    @GET("student/result-exam")
    suspend fun getPRILERIAList(
            @Query("AccessID") accessID: String,
    ): Response<BaseModel<List<PRILERIAListModel>>>

    @GET("result-exam/detail")
    suspend fun getPRILERIADetail(
            @Query("ID") ID: String,
    ): Response<BaseModel<PRILERIADetailModel>>

    @GET("student/requirement/result-exam")
    suspend fun getOBRETIXList(
            @Query("AccessID") accessID: String,
    ): Response<BaseModel<List<OBRETIXListModel>>>

    @GET("result-exam-requirement/detail")
    suspend fun getOBRETIXDetail(
            @Query("ID") ID: String,
    ): Response<BaseModel<OBRETIXDetailModel>>

    /**
     * Returns OBRETIXAddStartModel from the same result-exam-requirement/add prefix that
     * sendOBRETIXRequest posts to.
     */
    @GET("result-exam-requirement/add/start")
    suspend fun getOBRETIXAddStart(
            @Query("AccessID") accessID: String,
    ): Response<BaseModel<OBRETIXAddStartModel>>

    /**
     * This takes OBRETIXAddRequestModel, unlike the sibling requirement POSTs whose request types
     * end in AddRequest.
     */
    @POST("result-exam-requirement/add/request")
    suspend fun sendOBRETIXRequest(
            @Body request: OBRETIXAddRequestModel,
    ): Response<BaseModel<Any>>

    /**
     * The DCS and DRM list endpoints share EvmevoListStudentModel, so a field change there
     * affects both lists. Their detail endpoints return different models.
     */
    @GET( "student/evmevo/dcs")
    suspend fun getListEvmevoStudentDCS(
            @Query("AccessID") accessID: String,
    ): Response<BaseModel<List<EvmevoListStudentModel>>>

    /**
     * The DCS detail maps to EvmevoDetailStudentDCSModel, and its path is evmevo/dcs/detail at the
     * top level, not under student/.
     */
    @GET( "evmevo/dcs/detail")
    suspend fun getDetailEvmevoStudentDCS(
            @Query("ID") ID: String,
    ): Response<BaseModel<EvmevoDetailStudentDCSModel>>

    /**
     * This is the same AccessID-keyed list call as the DCS one; only the drm path segment differs.
     */
    @GET( "student/evmevo/drm")
    suspend fun getListEvmevoStudentDRM(
            @Query("AccessID") accessID: String,
    ): Response<BaseModel<List<EvmevoListStudentModel>>>

    /**
     * This is the DRM counterpart of the DCS detail call, with drm in the path and its own
     * EvmevoDetailStudentDRMModel.
     */
    @GET( "evmevo/drm/detail")
    suspend fun getDetailEvmevoStudentDRM(
            @Query("ID") ID: String,
    ): Response<BaseModel<EvmevoDetailStudentDRMModel>>
}
