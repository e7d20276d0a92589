package app.milestone.outline.listeners

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.webkit.MimeTypeMap
import androidx.lifecycle.Observer
import app.util.text.AppUtils
import cyrivan.itdivision.features.student.milestone.view.outline.finaloutline.FinalOutlineDetailActivity
import java.io.File
import java.util.Locale

/**
 * Opens a downloaded file in an outside viewer. The observed value must be a File, or the cast
 * throws ClassCastException.
 */
class OpenFileObserver<T>(private val activity: FinalOutlineDetailActivity) : Observer<T> {
    override fun onChanged(t: T) {
        val file = t as File
        // Resolve the MIME type from the file extension and let the user pick a viewer app
        val extension: String = MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(file).toString())
        // "thesis.PDF" is lowercased to "pdf" before lookup. An unknown extension gives a null
        // MIME type.
        val mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.toLowerCase(Locale.getDefault()))
        val target = Intent(Intent.ACTION_VIEW)
        // The viewer gets a content uri from the app's file provider, with a read grant
        target.setDataAndType(AppUtils.contentUri(activity, file), mimeType)
        target.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_GRANT_READ_URI_PERMISSION
        val intent = Intent.createChooser(target, "Open File")
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_GRANT_READ_URI_PERMISSION
        // If no app can view the file, the user sees a message instead of a crash.
        try {
            activity.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            activity.showMessage("There no app support for this file")
        }
    }
}
