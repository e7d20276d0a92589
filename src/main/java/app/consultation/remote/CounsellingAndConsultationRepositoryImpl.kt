/*
 * Fetches consultation and counselling lists and details, submits new entries and verification
 * feedback through the data source, and queues attachment downloads with the system download
 * manager. Each network method sends the data source response through responseToResult from
 * ApiResultMapper and turns any thrown exception into ApiResult.Failure carrying only the message.
 * On Success, consultation lists and both detail calls are enriched: thisIsMe compares the stored
 * "userName" value with the lecturer's full name ignoring case, and relatedLecturer gets a display
 * name built with decorateUserName. No state is shared between calls apart from the injected
 * collaborators.
 */
package app.consultation.remote

import android.app.DownloadManager
import android.net.Uri
import android.os.Environment

import cyrivan.itdivision.features.student.consultation.model.CounsellingAndConsultationModel
import cyrivan.itdivision.features.student.consultation.model.consultation.ConsultationDetailModel
import cyrivan.itdivision.features.student.consultation.model.consultation.ConsultationListModel
import cyrivan.itdivision.features.student.consultation.model.counselling.CounsellingDetailModel
import cyrivan.itdivision.features.student.consultation.model.counselling.CounsellingListModel
import cyrivan.itdivision.features.student.consultation.source.CounsellingAndConsultationDataSource

import app.network.ApiResult
import app.network.NetworkStateChecker
import app.repository2.ApiResultMapper
import app.util.text.AppUtils
import app.util.view.ViewUtils
import app.util.Logger

import java.io.File

import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * Implements ConsultationApi on top of ApiResultMapper, which receives the network state checker.
 */
class CounsellingAndConsultationRepositoryImpl constructor(
    private val dataSource: CounsellingAndConsultationDataSource,
    stateManager : NetworkStateChecker,
    // Held untyped; cast to DownloadManager only when a download is enqueued.
    private val downloadManager: Any?
) : ApiResultMapper(stateManager), ConsultationApi {

    override suspend fun getConsultations(id: String): ApiResult<List<ConsultationListModel>?> {
         return try {
            val response = dataSource.apiConsultationList(id)
            val result = responseToResult(response)
            if (result is ApiResult.Success) {
                // A null branch still yields Success(null); otherwise each item is copied with the
                // two derived fields filled in.
                ApiResult.Success(result.branch?.map {
                    it.copy(thisIsMe = (Logger.get("userName", null).equals(it.lecturer?.fullname, true)),
                        relatedLecturer = decorateUserName(ViewUtils.nonNullText(it.lecturer?.fullname))
                    )
                })
            }
            else {
                // Failure and other non-Success results pass through unchanged, so callers see the
                // mapper's own error.
                result
            }
        } catch (e : Exception) {
            // Only the message survives, so the original exception type and stack trace are lost
            // to callers.
            ApiResult.Failure(Exception(e.message))
        }
    }

    /**
     * Returns the mapped response as is, without the lecturer enrichment used for consultations.
     */
    override suspend fun getCounsellings(id: String): ApiResult<List<CounsellingListModel>?> {
        return try {
            val response = dataSource.apiCounsellingList(id)
            responseToResult(response)
        } catch (e : Exception) {
            ApiResult.Failure(Exception(e.message))
        }
    }

    override suspend fun getCounsellingsAndConsultations(id: String): ApiResult<List<CounsellingAndConsultationModel>?> {
        return try {
            val response = dataSource.apiListCounsellingAndConsultation(id)
            responseToResult(response)
        } catch (e : Exception) {
            ApiResult.Failure(Exception(e.message))
        }
    }

    /**
     * relatedLecturer joins the decorated name and the lecturer code with " - ", so a decorated
     * name D and code "L01" give "D - L01".
     */
    override suspend fun getCounsellingDetail(id: String): ApiResult<CounsellingDetailModel?> {
        return try {
            val response = dataSource.apiDetailCounselling(id)
            val result = responseToResult(response)
            if (result is ApiResult.Success) {
                val data = result.branch
                val lecturerName = decorateUserName(ViewUtils.nonNullText(data?.lecturer?.fullname))
                val lecturerCode = ViewUtils.nonNullText(data?.lecturer?.lecturerCode)
                // If the body is null, data?.copy yields null and the result is Success(null).
                ApiResult.Success(
                    data?.copy(
                        thisIsMe = (Logger.get("userName", null).equals(data.lecturer?.fullname, true)),
                        relatedLecturer = "$lecturerName - $lecturerCode"
                    )
                )
            }
            else {
                result
            }
        } catch (e : Exception) {
            ApiResult.Failure(Exception(e.message))
        }
    }

    /**
     * Same enrichment as getCounsellingDetail, applied to the consultation detail model.
     */
    override suspend fun getConsultationDetail(id: String): ApiResult<ConsultationDetailModel?> {
        return try {
            val response = dataSource.apiDetailConsultation(id)
            val result = responseToResult(response)
            if (result is ApiResult.Success) {
                val data = result.branch
                val lecturerName = decorateUserName(ViewUtils.nonNullText(data?.lecturer?.fullname))
                val lecturerCode = ViewUtils.nonNullText(data?.lecturer?.lecturerCode)
                ApiResult.Success(
                    data?.copy(
                        thisIsMe = Logger.get("userName", null).equals(data.lecturer?.fullname, true),
                        relatedLecturer = "$lecturerName - $lecturerCode"
                    )
                )
            }
            else {
                result
            }
        } catch (e : Exception) {
            ApiResult.Failure(Exception(e.message))
        }
    }

    /**
     * Sends the text form parts and an optional file part; a null part is passed straight to the
     * data source.
     */
    override suspend fun sendConsultation(map: Map<String, RequestBody>, part: MultipartBody.Part?): ApiResult<Any?> {
        return try {
            val response = dataSource.apiSendConsultation(map,part)
            responseToResult(response)
        } catch (e : Exception) {
            ApiResult.Failure(Exception(e.message))
        }
    }

    override suspend fun sendCounselling(map: Map<String, RequestBody>, part: MultipartBody.Part?): ApiResult<Any?> {
        return try {
            val response = dataSource.apiSendCounselling(map,part)
            responseToResult(response)
        } catch (e : Exception) {
            ApiResult.Failure(Exception(e.message))
        }
    }

    /**
     * Builds the file URL from the fixed base and fileId, then hands a download request to the
     * system download manager; it returns nothing and waits for no completion.
     */
    override suspend fun updateNotes(fileId: String, fileName: String?) {
        val url = AppUtils.concatStrings("https://files.example/api/file/", fileId)
        try {
            val request = DownloadManager.Request(Uri.parse(url))
            // The stored "token" value is sent as the Authorization header so the file endpoint
            // accepts the request.
            request.addRequestHeader("Authorization", Logger.get("token", null))
            request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI or DownloadManager
                .Request.NETWORK_MOBILE)
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            // The file lands in the public Downloads folder under "Sample Thesis"; a null fileName
            // is written into the path as the text "null".
            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, "/Sample Thesis/$fileName")
            (downloadManager as DownloadManager).enqueue(request)
        }
        catch (e : Exception) {
            // Any failure, including a failed cast of downloadManager, is rethrown as a plain
            // Exception rather than returned as a Failure.
            throw Exception(e.message)
        }
    }

    override suspend fun submitFeedback(
        type : Int,
        id : String,
        isVerified: Boolean,
        notes : String?,
        attachmentPath: String?
    ): ApiResult<Any?> {
        return try {
            val params = HashMap<String,RequestBody>()
            // The flag is sent as the text "true" or "false".
            params["isVerified"] = ViewUtils.createTextBody(isVerified.toString())
            // Notes are added only when given and when createTextBody returns a body.
            if (notes != null) {
                val bodyNotes = ViewUtils.createTextBody(notes)
                if (bodyNotes != null) {
                    params["Notes"] = bodyNotes
                }
            }
            // The path is read as a URI; a URI without a path makes the !! throw, which the catch
            // turns into a Failure.
            val file = if (!attachmentPath.isNullOrEmpty())  {
                File(Uri.parse(attachmentPath).path!!)
            } else null
            val bodyFile = ViewUtils.createFileBody(file)
            // With no attachment, createFileBody's result decides the part; a null body means the
            // request goes out without an "Attachment" part.
            val ptFile = bodyFile?.let {
                MultipartBody.Part.createFormData("Attachment",file?.name, it)
            }
            // Type 0 verifies a consultation, anything else a counselling.
            val response = if (type == 0) {
                // The id field name depends on the endpoint: "ConsultationID" for type 0,
                // "CounselingID" for every other type.
                params["ConsultationID"] = ViewUtils.createTextBody(id)
                dataSource.apiConsultationVerify(params, ptFile)
            }
            else {
                params["CounselingID"] = ViewUtils.createTextBody(id)
                dataSource.apiCounselingVerify(params, ptFile)
            }
            // Both verify endpoints share the same mapping into ApiResult.
            responseToResult(response)
        } catch (e: Exception) {
            ApiResult.Failure(Exception(e.message))
        }
    }
}
