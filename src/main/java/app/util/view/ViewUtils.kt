package app.util.view

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.File
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Text, date, view and permission helpers shared by the adapters and observers. Missing text is
 * shown as "-". The server sends dates as "yyyy-MM-dd" or as ISO timestamps ("yyyy-MM-dd'T'HH:mm:ss",
 * with or without a zone, or with a space instead of the T) and times as "HH:mm:ss" or "HH:mm".
 */
object ViewUtils {
    private val serverDatePatterns = arrayOf(
        "yyyy-MM-dd'T'HH:mm:ss.SSSXXX", "yyyy-MM-dd'T'HH:mm:ssXXX", "yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd"
    )
    private val serverTimePatterns = arrayOf("HH:mm:ss", "HH:mm")
    private const val DISPLAY_DATE = "dd MMMM yyyy"
    private const val DISPLAY_LONG_DATE = "EEEE, dd MMMM yyyy"
    private const val DISPLAY_TIME = "HH:mm"

    private fun parse(value: String?, patterns: Array<String>): Date? {
        if (value.isNullOrBlank()) return null
        for (pattern in patterns) {
            val format = SimpleDateFormat(pattern, Locale.US).apply { isLenient = false }
            try {
                return format.parse(value.trim())
            } catch (e: ParseException) {
            }
        }
        return null
    }

    private fun format(value: String?, patterns: Array<String>, display: String): String {
        if (value.isNullOrBlank()) return "-"
        val date = parse(value, patterns) ?: return value
        return SimpleDateFormat(display, Locale.getDefault()).format(date)
    }

    // Text

    @JvmStatic fun orDash(text: String?): String = if (text.isNullOrBlank()) "-" else text
    @JvmStatic fun orEmpty(text: String?): String = text ?: ""
    @JvmStatic fun orZero(number: Int?): Int = number ?: 0
    @JvmStatic fun toDisplayText(text: String?): String = orDash(text)
    @JvmStatic fun displayText(text: String?): String = orDash(text)
    @JvmStatic fun formatText(text: String?): String = orDash(text)
    @JvmStatic fun textOrDash(text: String?): String = orDash(text)
    @JvmStatic fun orDefault(text: String?): String = orDash(text)
    @JvmStatic fun nonNullText(text: String?): String = orEmpty(text)
    @JvmStatic fun formatName(name: String?): String = orDash(name)
    @JvmStatic fun formatGrade(grade: String?): String = orDash(grade)
    @JvmStatic fun getDisplayName(filename: String?): String = orDash(filename)
    @JvmStatic fun displayFileName(filename: String?): String = orDash(filename)
    @JvmStatic fun formatScore(score: Double?): Double = score ?: 0.0
    @JvmStatic fun displayScore(score: Double?): Double = formatScore(score)

    /** Lecturer codes come from the server as plain text; only a missing code is replaced. */
    @JvmStatic fun decode(code: String?): String = orDash(code)

    // Dates and times

    @JvmStatic fun parseDate(date: String?): Date? = parse(date, serverDatePatterns)
    @JvmStatic fun formatDate(date: String?): String = format(date, serverDatePatterns, DISPLAY_DATE)
    @JvmStatic fun formatDate(date: Date?): String =
        if (date == null) "-" else SimpleDateFormat(DISPLAY_DATE, Locale.getDefault()).format(date)
    @JvmStatic fun formatLongDate(date: String?): String = format(date, serverDatePatterns, DISPLAY_LONG_DATE)
    @JvmStatic fun setupValueDate(date: String?): String = formatDate(date)
    @JvmStatic fun formatTime(time: String?): String = format(time, serverTimePatterns, DISPLAY_TIME)
    @JvmStatic fun setValueTime(time: String?): String = formatTime(time)

    /** Server date to epoch milliseconds; 0 when the text is missing or not a date. */
    @JvmStatic fun convertStringDateToEpoch(date: String?): Long = parseDate(date)?.time ?: 0L

    private fun parseDisplayDate(value: String?): Date? {
        if (value.isNullOrBlank()) return null
        return try {
            SimpleDateFormat(DISPLAY_DATE, Locale.getDefault()).apply { isLenient = false }.parse(value.trim())
        } catch (e: ParseException) {
            null
        }
    }

    /** A display date or server date back to the "yyyy-MM-dd" form the server takes. */
    @JvmStatic fun convertDate(date: String?): String {
        val parsed = parse(date, serverDatePatterns) ?: parseDisplayDate(date) ?: parse(date, arrayOf(DISPLAY_DATE)) ?: return date ?: ""
        return SimpleDateFormat("yyyy-MM-dd", Locale.US).format(parsed)
    }

    // Views

    @JvmStatic fun setVisible(view: View) { view.visibility = View.VISIBLE }
    @JvmStatic fun setGone(view: View) { view.visibility = View.GONE }
    @JvmStatic fun show(view: View) = setVisible(view)
    @JvmStatic fun gone(view: View) = setGone(view)
    @JvmStatic fun showStatus(view: View) = setVisible(view)

    // Multipart bodies

    @JvmStatic fun createTextBody(text: String?): RequestBody =
        (text ?: "").toRequestBody("text/plain".toMediaTypeOrNull())

    @JvmStatic fun createFileBody(file: File?): RequestBody? =
        file?.asRequestBody("multipart/form-data".toMediaTypeOrNull())

    // Storage permission before a file or media pick

    /**
     * True when the app may read storage. Otherwise the permission is requested with requestCode
     * and false is returned, so the caller opens the picker only on a later click.
     */
    @JvmStatic fun checkFilePickPermission(activity: Activity, requestCode: Int): Boolean {
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE)
            == PackageManager.PERMISSION_GRANTED
        ) return true
        ActivityCompat.requestPermissions(activity, arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE), requestCode)
        return false
    }

    @JvmStatic fun checkMediaPickPermission(activity: Activity, requestCode: Int) = checkFilePickPermission(activity, requestCode)
    @JvmStatic fun hasDocumentPermission(activity: Activity, requestCode: Int) = checkFilePickPermission(activity, requestCode)
    @JvmStatic fun hasMediaPermission(activity: Activity, requestCode: Int) = checkFilePickPermission(activity, requestCode)
    @JvmStatic fun canPickDocument(activity: Activity, requestCode: Int) = checkFilePickPermission(activity, requestCode)
    @JvmStatic fun canPickAttachment(activity: Activity, requestCode: Int) = checkFilePickPermission(activity, requestCode)
    @JvmStatic fun checkFilePermission(activity: Activity, requestCode: Int) = checkFilePickPermission(activity, requestCode)
    @JvmStatic fun checkFileManagerPermission(activity: Activity, requestCode: Int) = checkFilePickPermission(activity, requestCode)
}
