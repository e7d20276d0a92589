/*
 * Opens each observed file in an external viewer. It guesses the MIME type from the file's
 * extension, wraps the file in a content uri from AppUtils.contentUri with a read grant, and
 * offers a chooser. If no installed app can handle the intent, the activity shows a message
 * instead.
 */
package lorsalix.listeners

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.webkit.MimeTypeMap
import androidx.lifecycle.Observer
import app.util.text.AppUtils
import cyrivan.itdivision.features.student.milestone.view.cyrira2.stb_res.LORSALIXNotesAndAttachmentActivity
import java.io.File
import java.util.Locale

class FileOpenObserver<T>(
    private val activity: LORSALIXNotesAndAttachmentActivity
) : Observer<T> {
    override fun onChanged(t: T) {
        val file = t as File
        // The extension is taken from the file uri string, so report.PDF yields PDF, which is
        // lowercased to pdf before the lookup; an unknown extension leaves mimeType null.
        val newExtension = MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(file).toString())
        val mimeType = MimeTypeMap.getSingleton()
            .getMimeTypeFromExtension(newExtension.toLowerCase(Locale.getDefault()))
        val webIntent = Intent(Intent.ACTION_VIEW)
        // The viewer gets a content uri from the app's file provider, with a read grant
        webIntent.setDataAndType(AppUtils.contentUri(activity, file), mimeType)
        webIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_GRANT_READ_URI_PERMISSION)
        val intent = Intent.createChooser(webIntent, "Open File")
        // The same flags are set on the chooser intent as well, because that is the intent
        // actually started.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_GRANT_READ_URI_PERMISSION)
        try {
            activity.startActivity(intent)
        } catch (exception: ActivityNotFoundException) {
            activity.showMessage("There no app support for this file")
        }
    }
}
