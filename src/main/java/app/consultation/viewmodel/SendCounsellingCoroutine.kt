package app.consultation.viewmodel

import android.net.Uri
import app.util.text.toFileBody
import app.util.text.toFormBody
import java.io.File
import java.util.HashMap
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * Builds and submits a counselling request the same way as a consultation, but without a lecturer
 * role. Date and time go under the keys "CounselingDate" and "CounselingTime", and notes are
 * included only when non-empty. A non-empty attachment path becomes a File, which is stored on the
 * view model with its request body and sent as the "Attachment" part. The status code is posted
 * via onResult, then loading is hidden.
 */
internal class SendCounsellingCoroutine(
    private val viewModel: ConsultationAddViewModel,
    private val counsellingDate: String,
    private val counsellingTime: String,
    private val notes: String?,
    private val attachmentPath: String?
) {
    suspend fun run() {
        val body = HashMap<String, RequestBody>().apply {
            put("CounselingDate", counsellingDate.toFormBody())
            put("CounselingTime", counsellingTime.toFormBody())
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
        val result = viewModel.repository.sendCounselling(body, attachmentPart)
        viewModel.onResult(result) { _, statusCode, _ -> viewModel.mutableStatus.postValue(statusCode) }
        viewModel.hideLoading()
    }
}
