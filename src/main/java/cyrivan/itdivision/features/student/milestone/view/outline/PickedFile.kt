package cyrivan.itdivision.features.student.milestone.view.outline

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import java.io.File

/**
 * The file picker hands back a content Uri while the outline upload reads a file, so the picked
 * document is copied into the cache under its display name.
 */
fun Context.copyPickedFile(uri: Uri): File {
    val name = contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)
        ?.use { if (it.moveToFirst()) it.getString(0) else null }
        ?: uri.lastPathSegment.orEmpty().substringAfterLast('/')
    val file = File(cacheDir, name.substringAfterLast('/'))
    contentResolver.openInputStream(uri)!!.use { input -> file.outputStream().use { input.copyTo(it) } }
    return file
}
