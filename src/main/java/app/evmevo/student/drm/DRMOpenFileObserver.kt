/*
 * Opens each observed File in another app. It derives a MIME type from the file name's extension,
 * wraps the file in a view intent and launches that intent through a chooser. If no app can handle
 * it, a long toast is shown instead.
 */
package app.evmevo.student.drm

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.webkit.MimeTypeMap
import androidx.lifecycle.Observer
import app.util.text.AppUtils
import cyrivan.itdivision.features.student.milestone.view.evmevo.drm.EvmevoStudentDRMNotesAndAttachmentActivity
import java.io.File
import java.util.Locale

class DRMOpenFileObserver<T>(
    private val activity: EvmevoStudentDRMNotesAndAttachmentActivity
) :
    Observer<T> {
    override fun onChanged(i: T) {
        val file = i as File
        with(activity) {
            // The extension is lowercased before the MIME lookup, so for example report.PDF is
            // looked up as pdf. An unknown extension leaves mimeType null.
            val extension = MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(file).toString())
                .lowercase(Locale.getDefault())
            val mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)

            val httpIntent = Intent(Intent.ACTION_VIEW)
            // The viewer gets a content uri from the app's file provider, with a read grant
            httpIntent.setDataAndType(AppUtils.contentUri(activity, file), mimeType)
            // The read grant is set on both the inner intent and the chooser that wraps it.
            httpIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_GRANT_READ_URI_PERMISSION)
            val chooser = Intent.createChooser(httpIntent, "Open File")
            chooser.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_GRANT_READ_URI_PERMISSION)

            try {
                activity.startActivity(chooser)
            } catch (e: ActivityNotFoundException) {
                activity.showLongToast("There no app support for this file")
            }
        }
    }
}
