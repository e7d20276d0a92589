/*
 * Opens a downloaded file, delivered as the observed value, in an installed viewer app. The file's
 * extension picks a MIME type, and a view intent is wrapped in a chooser. A long toast is shown
 * when no activity can handle it.
 */
package app.milestone.symposium.listeners

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.webkit.MimeTypeMap
import androidx.lifecycle.Observer
import app.util.text.AppUtils
import cyrivan.itdivision.features.student.milestone.view.symposiumdissertation.SymposiumDissertationNotesAndAttachmentActivity
import java.io.File
import java.util.Locale

class FileOpenObserver(private val activity: SymposiumDissertationNotesAndAttachmentActivity) : Observer<File> {
    override fun onChanged(file: File) {
        // Lowercased so that an extension like PDF looks up the same as pdf; an unknown extension
        // gives a null MIME type.
        val extension = MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(file).toString()).lowercase(Locale.getDefault())
        val mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)

        val builder = Intent(Intent.ACTION_VIEW)
        // The viewer gets a content uri from the app's file provider, with a read grant
        builder.setDataAndType(AppUtils.contentUri(activity, file), mimeType)
        builder.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_GRANT_READ_URI_PERMISSION
        val intent = Intent.createChooser(builder, "Open File")
        // The chooser is the intent actually started, so it carries the same flags, including the
        // read grant.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_GRANT_READ_URI_PERMISSION

        try {
            activity.startActivity(intent)
        } catch (error: ActivityNotFoundException) {
            activity.showLongToast("There no app support for this file")
        }
    }
}
