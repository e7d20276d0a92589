/*
 * Opens a File emitted to this observer in an external viewer. The MIME type is taken from the
 * file's extension, the file is exposed through AppUtils.contentUri, and a chooser titled "Open
 * File" is started. If no app can handle the intent, the activity shows a message instead.
 */
package app.valdaria.listeners

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.webkit.MimeTypeMap
import androidx.lifecycle.Observer
import app.util.text.AppUtils
import cyrivan.itdivision.features.student.milestone.view.researchproposalexam.sp_res.SPRESNotesAndAttachmentActivity
import java.io.File
import java.util.Locale

class FileOpenObserver<T>(private val activity: SPRESNotesAndAttachmentActivity) : Observer<T> {
    override fun onChanged(t: T) {
        val file = t as File
        // For example, report.PDF gives the extension "PDF", which is lowercased to "pdf" before
        // the MIME lookup, since the lookup table uses lowercase keys.
        val extension = MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(file).toString())
        val mimeType = MimeTypeMap.getSingleton()
            .getMimeTypeFromExtension(extension.lowercase(Locale.getDefault()))

        val intent = Intent("android.intent.action.VIEW")
        // The viewer gets a content uri from the app's file provider, with a read grant
        intent.setDataAndType(AppUtils.contentUri(activity, file), mimeType)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_GRANT_READ_URI_PERMISSION
        val chooser = Intent.createChooser(intent, "Open File")
        chooser.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_GRANT_READ_URI_PERMISSION

        try {
            activity.startActivity(chooser)
        } catch (e: ActivityNotFoundException) {
            activity.showMessage("There no app support for this file")
        }
    }
}
