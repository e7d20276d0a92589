/*
 * Opens a downloaded file in an outside viewer when the observed value changes. The value must be
 * a File. Its extension is read from its file uri, lowercased and mapped to a MIME type. A view
 * intent with that type and a content uri is then wrapped in a chooser. If no installed app can
 * handle the chooser, the activity shows a message instead of the exception propagating.
 */
package app.milestone.symposium.handlers

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.webkit.MimeTypeMap
import androidx.lifecycle.Observer
import app.util.text.AppUtils
import cyrivan.itdivision.features.student.milestone.view.symposium.SymposiumNotesAndAttachmentActivity
import java.io.File
import java.util.Locale

class SymposiumFileOpenObserver<T>(private val activity: SymposiumNotesAndAttachmentActivity) : Observer<T> {
    override fun onChanged(t: T) {
        val file = t as File
        val filePath = Uri.fromFile(file)
        val extension = MimeTypeMap.getFileExtensionFromUrl(filePath.toString())
        // An extension the MIME map does not know yields a null type, and the intent then carries
        // no type.
        val type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.toLowerCase(Locale.getDefault()))
        val intent = Intent(Intent.ACTION_VIEW)
        // The viewer gets a content uri from the app's file provider, with a read grant
        intent.setDataAndType(AppUtils.contentUri(activity, file), type)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_GRANT_READ_URI_PERMISSION
        val chooser = Intent.createChooser(intent, "Open File")
        // The chooser is the intent actually started, so it gets the same clear-top and read-grant
        // flags.
        chooser.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_GRANT_READ_URI_PERMISSION
        try {
            activity.startActivity(chooser)
        } catch (e: ActivityNotFoundException) {
            activity.showMessage("There no app support for this file")
        }
    }
}
