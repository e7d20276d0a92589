/*
 * Opens each observed file in an external app that the user picks. The extension is read from the
 * file's URI and mapped to a MIME type. The file is then wrapped in a view intent inside a
 * chooser, and the activity shows a message if no app can handle it.
 */
package app.dissertation.defense1.listeners

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.webkit.MimeTypeMap

import androidx.lifecycle.Observer

import app.util.text.AppUtils
import cyrivan.itdivision.features.student.milestone.view.cyrira1.stt_res.VELVOVEXNotesAndAttachmentActivity

import java.io.File
import java.util.Locale

class OpenFileObserver<T>(private val activity: VELVOVEXNotesAndAttachmentActivity) : Observer<T> {
    override fun onChanged(it: T) {
        // The observed value must be a File, and any other type throws ClassCastException.
        val transformedFile : File = it as File
        val fileExtension = MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(transformedFile).toString()).lowercase(Locale.getDefault())
        // This is null for an unknown extension, and then the intent carries no type.
        val mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileExtension)

        val tmpIntent = Intent(Intent.ACTION_VIEW)
        // The viewer gets a content uri from the app's file provider, with a read grant
        tmpIntent.setDataAndType(AppUtils.contentUri(activity, transformedFile), mimeType)
        tmpIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_GRANT_READ_URI_PERMISSION
        val intent = Intent.createChooser(tmpIntent, "Open File")
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_GRANT_READ_URI_PERMISSION
        try {
            activity.startActivity(intent)
        } catch (e : ActivityNotFoundException) {
            activity.showMessage("There no app support for this file")
        }
    }
}
