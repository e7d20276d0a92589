/*
 * Opens a local file, given as the observed value, in another app. It derives the MIME type from
 * the file's extension and puts a content uri into a view intent with a read grant. A chooser
 * wraps that intent, and showMessage reports when no app can handle it.
 */
package app.milestone.draftoutline.observer

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.webkit.MimeTypeMap
import androidx.lifecycle.Observer
import app.util.text.AppUtils
import cyrivan.itdivision.features.student.milestone.view.outline.draftoutline.DraftOutlineDetailActivity
import java.io.File
import java.util.Locale

class FileOpenObserver<T>(private val activity: DraftOutlineDetailActivity) : Observer<T> {
    override fun onChanged(fileUri: T) {
        // A non-File value makes this cast throw, and the smart cast lets fileUri act as a File
        // below.
        fileUri as File
        activity.run {
            // Get MIME type of file from its extension
            val mimeType: String? =
                MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(fileUri).toString())
                    .toLowerCase(Locale.getDefault())
                    .run {
                        // A file named "outline.pdf" gives "pdf", and then "application/pdf". An
                        // unknown or empty extension gives null, which leaves the intent's type
                        // unset.
                        MimeTypeMap.getSingleton().getMimeTypeFromExtension(this)
                    }

            val intent = Intent(Intent.ACTION_VIEW)
            // The viewer gets a content uri from the app's file provider, with a read grant
            intent.setDataAndType(AppUtils.contentUri(activity, fileUri), mimeType)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_GRANT_READ_URI_PERMISSION
            val openFile: Intent = Intent.createChooser(intent, "Open File")
            // The chooser wrapper gets the same flags as the inner view intent.
            openFile.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_GRANT_READ_URI_PERMISSION

            try {
                startActivity(openFile)
            } catch (e: ActivityNotFoundException) {
                // Reached when no activity can handle the chooser.
                showMessage("There no app support for this file")
            }
        }
    }
}
