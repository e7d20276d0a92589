/*
 * Implements ReviewerRepository against ReviewerSource. Each fetch hands the source's response to
 * the inherited responseToResult and turns any thrown Exception into ApiResult.Failure, so callers
 * get a Failure rather than an exception. The download call differs: it builds a DownloadManager
 * request for the file id and enqueues it, and rethrows if that fails. The network checker is
 * passed to ApiResultMapper, while the download manager is held untyped and cast only when a
 * download starts.
 */
package lecturer.reviewer.repository

import com.orhanobut.hawk.Hawk
import android.app.DownloadManager
import android.net.Uri
import android.os.Environment
import app.network.ApiResult
import app.network.NetworkStateChecker
import app.repository2.ApiResultMapper
import cyrivan.itdivision.features.lecturer.reviewer.model.evmevo.EvmevoDetailStudentDRMModel
import cyrivan.itdivision.features.lecturer.reviewer.model.evmevo.EvmevoListStudentDRMModel
import cyrivan.itdivision.features.lecturer.reviewer.model.qualitycontrol.ListQCModel
import cyrivan.itdivision.features.lecturer.reviewer.model.qualitycontrol.SHPQCDetailModel
import cyrivan.itdivision.features.lecturer.reviewer.model.qualitycontrol.SPQCDetailModel
import cyrivan.itdivision.features.lecturer.reviewer.model.qualitycontrol.STBQCDetailModel
import cyrivan.itdivision.features.lecturer.reviewer.model.qualitycontrol.STTQCDetailModel
import cyrivan.itdivision.features.lecturer.reviewer.source.ReviewerSource

/**
 * downloadManager is typed Any? and cast only at download time, so a null or a non-DownloadManager
 * value fails inside downloadDocument, not at construction.
 */
class ReviewerRepositoryImpl(
    private val dataSource: ReviewerSource,
    stateManager: NetworkStateChecker,
    private val downloadManager: Any?
) : ApiResultMapper(stateManager),
    ReviewerRepository {
    override suspend fun getListEvmevo(): ApiResult<List<EvmevoListStudentDRMModel>> {
        return try {
            responseToResult(dataSource.getListEvmevoStudent())
        } catch (exc: Exception) {
            // The new Exception keeps only the message text; the original type and stack trace are
            // dropped, and a null message stays null.
            ApiResult.Failure(Exception(exc.message))
        }
    }

    override suspend fun downloadDocument(fileId: String, fileName: String) {
        // The file id is appended without encoding to the fixed endpoint, so an id of 42 requests
        // .../api/file/42.
        val sourceUrl = "https://thesisapi.apps.campus.example/api/file/" + fileId
        try {
            val uri = Uri.parse(sourceUrl)
            val req = DownloadManager.Request(uri)
            // Stored session token, read with a null default
            req.addRequestHeader("Authorization", Hawk.get("token", null))
            // The two flags are ORed, so the download may run over either Wi-Fi or mobile data.
            req.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI or DownloadManager.Request.NETWORK_MOBILE)
            req.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            // Saves under a Thesis Downloads folder inside the public Downloads directory, using
            // fileName exactly as given.
            req.setDestinationInExternalPublicDir(
                Environment.DIRECTORY_DOWNLOADS,
                "/Thesis Downloads/" + fileName
            )
            (downloadManager as DownloadManager).enqueue(req)
        } catch (exc: Exception) {
            // Callers receive a plain Exception with the original message, so they cannot tell a
            // cast failure from a DownloadManager error by its type.
            throw Exception(exc.message)
        }
    }

    override suspend fun getDetailSHPQC(id: String): ApiResult<SHPQCDetailModel> {
        return try {
            responseToResult(dataSource.getDetailSHPQC(id))
        } catch (exc: Exception) {
            ApiResult.Failure(Exception(exc.message))
        }
    }

    override suspend fun getDetailSPQC(id: String): ApiResult<SPQCDetailModel> {
        return try {
            responseToResult(dataSource.getDetailSPQC(id))
        } catch (exc: Exception) {
            ApiResult.Failure(Exception(exc.message))
        }
    }

    override suspend fun getDetailSTBQC(id: String): ApiResult<STBQCDetailModel> {
        return try {
            responseToResult(dataSource.getDetailSTBQC(id))
        } catch (exc: Exception) {
            ApiResult.Failure(Exception(exc.message))
        }
    }

    override suspend fun getDetailSTTQC(id: String): ApiResult<STTQCDetailModel> {
        return try {
            responseToResult(dataSource.getDetailSTTQC(id))
        } catch (exc: Exception) {
            ApiResult.Failure(Exception(exc.message))
        }
    }

    override suspend fun getListQC(): ApiResult<List<ListQCModel>> {
        return try {
            responseToResult(dataSource.getListQC())
        } catch (exc: Exception) {
            ApiResult.Failure(Exception(exc.message))
        }
    }

    override suspend fun getDetailEvmevo(id: String): ApiResult<EvmevoDetailStudentDRMModel> {
        return try {
            responseToResult(dataSource.getDetailEvmevoStudentDRM(id))
        } catch (exc: Exception) {
            ApiResult.Failure(Exception(exc.message))
        }
    }
}
