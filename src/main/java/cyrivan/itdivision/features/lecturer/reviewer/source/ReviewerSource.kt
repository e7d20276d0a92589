/*
 * Retrofit declaration of the reviewer endpoints: two list calls with no parameters and five
 * detail calls keyed by an "ID" query parameter. Every method is a suspend function returning the
 * raw Response around BaseModel. A non-2xx status therefore does not throw, and callers must check
 * the status and body themselves before reading the payload.
 */
package cyrivan.itdivision.features.lecturer.reviewer.source

import com.radyalabs.base.model.BaseModel
import cyrivan.itdivision.features.lecturer.reviewer.model.evmevo.EvmevoDetailStudentDRMModel
import cyrivan.itdivision.features.lecturer.reviewer.model.evmevo.EvmevoListStudentDRMModel
import cyrivan.itdivision.features.lecturer.reviewer.model.qualitycontrol.ListQCModel
import cyrivan.itdivision.features.lecturer.reviewer.model.qualitycontrol.SHPQCDetailModel
import cyrivan.itdivision.features.lecturer.reviewer.model.qualitycontrol.SPQCDetailModel
import cyrivan.itdivision.features.lecturer.reviewer.model.qualitycontrol.STBQCDetailModel
import cyrivan.itdivision.features.lecturer.reviewer.model.qualitycontrol.STTQCDetailModel
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * The lecturer as QC / evmevo DRM reviewer; the lecturer is taken from the token.
 */
interface ReviewerSource {
    @GET("lecturer/qc")
    suspend fun getListQC(): Response<BaseModel<List<ListQCModel>>>

    /**
     * The four QC detail calls differ only in path and payload type; the detail activities pick
     * the matching view-model call from their "type" extra (SP, SHP, STT, STB).
     */
    @GET("qc-proposal-exam/detail")
    suspend fun getDetailSPQC(@Query("ID") id: String): Response<BaseModel<SPQCDetailModel>>

    @GET("qc-result-exam/detail")
    suspend fun getDetailSHPQC(@Query("ID") id: String): Response<BaseModel<SHPQCDetailModel>>

    @GET("qc-dissertation-defense-i/detail")
    suspend fun getDetailSTTQC(@Query("ID") id: String): Response<BaseModel<STTQCDetailModel>>

    @GET("qc-dissertation-defense-ii/detail")
    suspend fun getDetailSTBQC(@Query("ID") id: String): Response<BaseModel<STBQCDetailModel>>

    @GET("lecturer/evmevo/drm")
    suspend fun getListEvmevoStudent(): Response<BaseModel<List<EvmevoListStudentDRMModel>>>

    /**
     * Same "ID" query key as the QC details; the value comes from the list row the lecturer
     * opened.
     */
    @GET("evmevo/drm/detail")
    suspend fun getDetailEvmevoStudentDRM(@Query("ID") id: String): Response<BaseModel<EvmevoDetailStudentDRMModel>>
}
