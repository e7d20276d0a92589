/*
 * Declares the suspend calls for listing and reading consultations and counselling requests,
 * creating either one, updating notes and sending feedback. Most calls wrap their payload in
 * ApiResult with a nullable value, so callers must handle a missing list or detail. The two create
 * calls take a map of form-field request bodies plus an optional file part; the send coroutines in
 * the view model package build both from user input.
 */
package app.consultation.remote

import app.network.ApiResult
import cyrivan.itdivision.features.student.consultation.model.CounsellingAndConsultationModel
import cyrivan.itdivision.features.student.consultation.model.consultation.ConsultationDetailModel
import cyrivan.itdivision.features.student.consultation.model.consultation.ConsultationListModel
import cyrivan.itdivision.features.student.consultation.model.counselling.CounsellingDetailModel
import cyrivan.itdivision.features.student.consultation.model.counselling.CounsellingListModel
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * API interface for consultation and counselling operations.
 */
interface ConsultationApi {

    /**
     * Get consultation list.
     */
    suspend fun getConsultations(
        studentId: String
    ): ApiResult<List<ConsultationListModel>?>

    /**
     * Get counselling detail by ID.
     */
    suspend fun getCounsellingDetail(
        counsellingId: String
    ): ApiResult<CounsellingDetailModel?>

    /**
     * Returns nothing, so unlike the other calls no ApiResult reaches the caller to report success
     * or a status code.
     */
    suspend fun updateNotes(body: String, path: String?)

    /**
     * Get consultation detail by ID.
     */
    suspend fun getConsultationDetail(
        consultationId: String
    ): ApiResult<ConsultationDetailModel?>

    /**
     * Submit a new consultation.
     */
    suspend fun sendConsultation(
        body: Map<String, RequestBody>,
        file: MultipartBody.Part?
    ): ApiResult<Any?>

    /**
     * Unlike the send calls, this takes feedback as plain values and a file path string rather
     * than prebuilt request bodies and a multipart part.
     */
    suspend fun submitFeedback(
        qId: Int,
        qCounselConsApptId: String,
        rating: Boolean,
        notes: String?,
        filePath: String?
    ): ApiResult<Any?>

    /**
     * Submit a new counselling.
     */
    suspend fun sendCounselling(
        body: Map<String, RequestBody>,
        file: MultipartBody.Part?
    ): ApiResult<Any?>

    /**
     * Get counselling list.
     */
    suspend fun getCounsellings(
        studentId: String
    ): ApiResult<List<CounsellingListModel>?>

    /**
     * Get combined counsellings and consultations.
     */
    suspend fun getCounsellingsAndConsultations(
        studentId: String
    ): ApiResult<List<CounsellingAndConsultationModel>?>
}
