package app.reviewer.ui.evmevo

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.webkit.MimeTypeMap
import androidx.lifecycle.Observer
import app.util.text.AppUtils
import cyrivan.itdivision.features.lecturer.reviewer.view.evmevo.ReviewerEvmevoStudentDRMNotesAndAttachmentActivity
import java.io.File

class OpenFileObserver<T>(
    private val activity: ReviewerEvmevoStudentDRMNotesAndAttachmentActivity
) : Observer<T> {
    override fun onChanged(t: T) {
        (t as File).also { file ->
            AppUtils.getMimeType(
                MimeTypeMap.getFileExtensionFromUrl(
                    Uri.fromFile(file).toString()
                ),
                "extension",
                "Locale.getDefault()",
                "(this as java.lang.String).toLowerCase(locale)",
                MimeTypeMap.getSingleton()
            ).also { mimeType ->
                val intent = Intent(Intent.ACTION_VIEW)
                // The clear-top and read-grant flags are passed for both the view intent and the
                // chooser.
                AppUtils.createChooserIntent(
                    // The viewer gets a content uri from the app's file provider, with a read grant
                    AppUtils.contentUri(activity, file),
                    intent,
                    mimeType,
                    Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_GRANT_READ_URI_PERMISSION,
                    intent,
                    "Open File",
                    "intent",
                    Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_GRANT_READ_URI_PERMISSION
                ).also {
                    // startActivity throws ActivityNotFoundException when no app matches the
                    // intent; catching it shows a message and does not crash the activity.
                    try {
                        activity.startActivity(it)
                    } catch (e: ActivityNotFoundException) {
                        activity.showMessage("There no app support for this file")
                    }
                }
            }
        }
    }
}
