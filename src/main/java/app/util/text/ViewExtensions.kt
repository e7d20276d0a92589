/*
 * Kotlin wrappers for visibility, colors, toasts, display text, number conversion, dates, MIME
 * types and OkHttp request bodies. Most functions forward to a single ViewUtils method, often
 * under several names, so changing a behavior there changes every alias at once. A few compute
 * their result here: resolveColor, the toasts, toStringValue, toIntValue and getFileType.
 */
package app.util.text

import android.content.Context
import android.content.Intent
import android.text.SpannableString
import android.view.View
import android.webkit.MimeTypeMap
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import app.util.view.ViewUtils
import okhttp3.RequestBody
import java.io.File

// Extension forms of the ViewUtils helpers. The plain-call forms carry a JvmName because they
// share a JVM signature with the extension of the same name.

fun View.setGone() = ViewUtils.setGone(this)
/**
 * setVisible, visible and show all forward to ViewUtils.setVisible, just as setGone, gone and hide
 * all forward to ViewUtils.setGone.
 */
fun View.setVisible() = ViewUtils.setVisible(this)
fun View.gone() = ViewUtils.setGone(this)
fun View.visible() = ViewUtils.setVisible(this)
fun View.hide() = ViewUtils.setGone(this)
fun View.show() = ViewUtils.setVisible(this)
/**
 * The receiver TextView is passed on as the target; the color is a resource id, not a resolved
 * color value.
 */
fun TextView.setColoredSpannable(@ColorRes color: Int, text: SpannableString) = AppUtils.setColoredSpannable(this, color, text)
/**
 * reified lets the inlined body read T::class.java at the call site, so the Intent targets T with
 * this Context as its source.
 */
inline fun <reified T> Context.createIntent() = Intent(this, T::class.java)
/**
 * Java callers reach this through the name setGoneOf, while Kotlin callers still write
 * setGone(view).
 */
@JvmName("setGoneOf") fun setGone(view: View) = ViewUtils.setGone(view)
@JvmName("setVisibleOf") fun setVisible(view: View) = ViewUtils.setVisible(view)

/**
 * The color is resolved through this view's own Context.
 */
fun View.resolveColor(@ColorRes id: Int): Int = ContextCompat.getColor(context, id)
/**
 * The receiver view only supplies the Context for resolving the color; the color is applied to the
 * textView argument, which may be a different view.
 */
fun View.setTextColorById(@ColorRes id: Int, textView: TextView) = textView.setTextColor(resolveColor(id))

/**
 * Only builds the Toast; the caller must still call show() for it to appear.
 */
fun Context.toast(message: String, duration: Int): Toast = Toast.makeText(this, message, duration)
/**
 * Same as toast, but it also accepts a nullable message; nothing is shown until show() is called.
 */
fun Context.makeToast(message: String?, duration: Int): Toast = Toast.makeText(this, message, duration)

// Text: "-" for missing display text, "" where the value is passed on rather than shown.

fun String?.orDash() = ViewUtils.orDash(this)
/**
 * Java callers use orDashOf, because this shares a signature with the String? extension above.
 */
@JvmName("orDashOf") fun orDash(text: String?) = ViewUtils.orDash(text)
fun orDefault(text: String?) = ViewUtils.orDefault(text)
fun String?.toDisplayText() = ViewUtils.toDisplayText(this)
fun String?.toDefaultValue() = ViewUtils.orDefault(this)
fun String?.formatName() = ViewUtils.formatName(this)
/**
 * A property with a getter, so it is recomputed through ViewUtils.formatGrade on every read.
 */
val String?.formatGrade: String get() = ViewUtils.formatGrade(this)
fun String?.formatText() = ViewUtils.formatText(this)
/**
 * Returns the same as formatFileName below, written as an extension.
 */
fun String?.filterNounce() = ViewUtils.displayFileName(this)
fun formatFileName(filename: String?) = ViewUtils.displayFileName(filename)
fun formatScore(score: Double?) = ViewUtils.formatScore(score)
/**
 * This and the next three functions all return ViewUtils.orEmpty unchanged; they differ only in
 * name.
 */
fun String?.toSafeText() = ViewUtils.orEmpty(this)
fun String?.toSafeString() = ViewUtils.orEmpty(this)
fun String?.nullToEmpty() = ViewUtils.orEmpty(this)
fun String?.displayOrEmpty() = ViewUtils.orEmpty(this)
/**
 * trim removes leading and trailing whitespace from whatever orEmpty returns.
 */
fun String?.sanitizeText() = ViewUtils.orEmpty(this).trim()
/**
 * null gives "", and anything else gives its toString(). For example, 12.0 gives "12.0".
 */
fun Any?.toStringValue(): String = this?.toString() ?: ""
/**
 * Numbers are converted with toInt, so 3.9 gives 3, and a Long of 4294967297 keeps its low 32 bits
 * and gives 1. Text must be a plain integer: "42" gives 42, while "4.2", " 42" and null give 0.
 */
fun Any?.toIntValue(): Int = if (this is Number) toInt() else this?.toString()?.toIntOrNull() ?: 0
/**
 * The same as value.toStringValue(), as a plain call.
 */
fun getText(value: Any?): String = value.toStringValue()

/** MIME type for the file name's extension, for example "application/pdf" for "a.pdf". */
fun String?.getFileType(): String =
    MimeTypeMap.getSingleton().getMimeTypeFromExtension(orEmpty().substringAfterLast('.', "").lowercase()) ?: "*/*"

// Dates

fun String?.formatDate() = ViewUtils.formatDate(this)
/**
 * Java callers use formatDateOf, because this shares a signature with the extension above.
 */
@JvmName("formatDateOf") fun formatDate(date: String?) = ViewUtils.formatDate(date)
fun String?.formatTime() = ViewUtils.formatTime(this)
@JvmName("formatTimeOf") fun formatTime(time: String?) = ViewUtils.formatTime(time)
/**
 * The same as formatDate, under another name.
 */
fun String?.toDisplayDate() = ViewUtils.formatDate(this)
fun String?.convertDate() = ViewUtils.convertDate(this)

// Multipart bodies

fun String?.toTextRequestBody(): RequestBody = ViewUtils.createTextBody(this)
/**
 * Returns the same as toTextRequestBody; toRequestBody below does too, but only for a non-null
 * receiver.
 */
fun String?.toFormBody(): RequestBody = ViewUtils.createTextBody(this)
fun String.toRequestBody(): RequestBody = ViewUtils.createTextBody(this)
/**
 * The !! throws a NullPointerException whenever createFileBody returns null.
 */
fun File.toFileRequestBody(): RequestBody = ViewUtils.createFileBody(this)!!
/**
 * Unlike toFileRequestBody, this hands a null result back to the caller instead of throwing.
 */
fun File?.toFileBody(): RequestBody? = ViewUtils.createFileBody(this)
