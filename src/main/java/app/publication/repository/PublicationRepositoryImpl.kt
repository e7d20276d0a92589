/*
 * Builds the publication requests for the data source and turns its responses into ApiResult
 * values through the inherited responseToResult. Each call first looks up the stored student
 * access ID with Logger.get. A missing value throws via error(), and the catch turns that, like
 * any other exception, into an ApiResult.Failure carrying only the message. Adding a publication
 * sends the text fields as a map of request bodies plus one file part built from the given URI.
 */
package app.publication.repository

import android.net.Uri
import app.util.text.toFileRequestBody
import app.util.text.toTextRequestBody
import app.network.ApiResult
import app.network.NetworkStateChecker
import app.repository2.ApiResultMapper
import app.util.Logger
import cyrivan.itdivision.features.student.publication.model.PublicationDetailModel
import cyrivan.itdivision.features.student.publication.model.PublicationListModel
import cyrivan.itdivision.features.student.publication.source.PublicationSource
import okhttp3.MultipartBody
import okhttp3.RequestBody
import java.io.File
import java.util.HashMap
import java.util.Locale

class PublicationRepositoryImpl(private val dataSource: PublicationSource, stateManager: NetworkStateChecker) : ApiResultMapper(stateManager), PublicationRepository {
    override suspend fun addPublication(publicationTitle: String, linkRepository: String, publicationFile: String, notes: String?): ApiResult<Any> {
        return try {
            // Both lookups must succeed before any request is built; either one returning null
            // aborts the call with a Failure.
            val accessId = Logger.get("Student Access ID", null) ?: error("Student Access ID not found")
            val acadOrg = Logger.get("Student Acad Org", null) ?: error("Student acadOrg not found")

            val body: HashMap<String, RequestBody> = HashMap()
            body["AccessID"] = accessId.toTextRequestBody()
            // The academic organisation is sent upper-cased using the device's default locale.
            body["AcadOrg"] = acadOrg.uppercase(Locale.getDefault()).toTextRequestBody()
            body["PublicationTitle"] = publicationTitle.toTextRequestBody()
            body["LinkRepository"] = linkRepository.toTextRequestBody()
            // A null or empty notes value sends no Notes part at all, rather than an empty one.
            if (!notes.isNullOrEmpty()) {
                body["Notes"] = notes.toTextRequestBody()
            }

            // The selected file is passed as a URI string; a missing path ends up as a failure result
            val publicationFilePath = Uri.parse(publicationFile).path!!
            val publicationFileProvider = File(publicationFilePath)
            val publicationFileBody: RequestBody =  publicationFileProvider.toFileRequestBody()
            // The multipart field is named PublicationFile and carries the file's own name as its
            // filename.
            val publicationFileParam = MultipartBody.Part.createFormData("PublicationFile", publicationFileProvider.getName(), publicationFileBody)

            responseToResult(dataSource.addPublication(body, publicationFileParam))
        } catch (e: Exception) {
            // Wrapping in a new Exception keeps only the message and drops the original type and
            // stack trace.
            ApiResult.Failure(Exception(e.message))
        }
    }

    override suspend fun getListPublication(): ApiResult<List<PublicationListModel>> {
        return try {
            val accessId = Logger.get("Student Access ID", null) ?: error("Student Access ID not found")
            responseToResult(dataSource.getListPublication(accessId))
        } catch (e: Exception) {
            ApiResult.Failure(Exception(e.message))
        }
    }

    override suspend fun getDetailPublication(publicationId: String): ApiResult<PublicationDetailModel> {
        return try {
            val accessId = Logger.get("Student Access ID", null) ?: error("Student Access ID not found")
            responseToResult(dataSource.getDetailPublication(accessId, publicationId))
        } catch (e: Exception) {
            ApiResult.Failure(Exception(e.message))
        }
    }
}
