package app.consultation.viewmodel

import android.net.Uri
import app.util.text.toFileBody
import app.util.text.toFormBody
import java.io.File
import java.util.HashMap
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * Builds and submits a consultation request as multipart form data. Date, time and lecturer role
 * are always sent as form fields, while notes are added only when non-empty. A non-empty
 * attachment path is parsed as a URI and its path turned into a File; the file and its body are
 * stored on the view model and sent as a part named "Attachment" carrying the file's name. The
 * returned status code is posted only through the onResult callback, and loading is hidden
 * afterwards either way.
 */
internal class SendConsultationCoroutine(
    private val viewModel: ConsultationAddViewModel,
    private val consultationDate: String,
    private val consultationTime: String,
    private val lecturerRole: String,
    private val notes: String?,
    private val attachmentPath: String?
) {
    suspend fun run() {
        val body = HashMap<String, RequestBody>().apply {
            put("ConsultationDate", consultationDate.toFormBody())
            put("ConsultationTime", consultationTime.toFormBody())
            put("LecturerRole", lecturerRole.toFormBody())
            if (notes?.isNotEmpty() == true) put("Notes", notes.toFormBody())
        }
        viewModel.attachment = if (attachmentPath?.isNotEmpty() == true) {
            Uri.parse(attachmentPath).run { File(path!!) }
        } else null
        viewModel.attachmentBody = viewModel.attachment.toFileBody()
        // The attachment is sent as a separate multipart part, not as a form field
        val attachmentPart = viewModel.attachmentBody?.let {
            MultipartBody.Part.createFormData("Attachment", viewModel.attachment?.name, it)
        }
        val result = viewModel.repository.sendConsultation(body, attachmentPart)
        viewModel.onResult(result) { _, statusCode, _ -> viewModel.mutableStatus.postValue(statusCode) }
        viewModel.hideLoading()
    }
}
