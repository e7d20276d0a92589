/*
 * Gives screens a shared base for coroutines, dialogs, toasts, view-model observation and
 * permission results. Coroutines launched on the activity run in a main-thread scope that
 * onDestroy cancels. A view model's loading flag goes to the onLoadingChanged hook, and its
 * messages become a toast or a dialog according to their ViewEvent type. The show/hide and
 * showDialog methods at the end simply forward to the dialog and toast helpers. Permission results
 * are handed to a listener looked up by request code, which is removed once it has been used.
 */
package androidx.base

import android.widget.Toast
import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.os.Environment
import android.view.LayoutInflater
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.recyclerview.widget.RecyclerView
import app.fragments.permission.PermissionRegistry
import app.state.BaseViewModel
import app.state.ViewEvent
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel

abstract class BaseActivity : AppCompatActivity(), CoroutineScope {

    /**
     * The activity's coroutineContext is read from this scope, so any coroutine launched on the
     * activity belongs to it and is cancelled with it.
     */
    val scope = MainScope()
    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext
    /**
     * Set while a message dialog is open so that showMessageDialog does not stack a second one.
     */
    var dialogShowing = false
    /**
     * Only assigned by showProgressDialog, so dismissDialog or hideLoading before that first call
     * throws UninitializedPropertyAccessException.
     */
    lateinit var dialog: AlertDialog
    lateinit var builder: AlertDialog.Builder
    /**
     * Replaced on every showConfirmationDialog call, so this field only refers to the most recent
     * confirmation dialog.
     */
    lateinit var dialogConfirmation: AlertDialog
    lateinit var builderConfirmation: AlertDialog.Builder

    /**
     * Overridden by subclasses that react to the loading flag; observeWithThisActivity calls it on
     * every change.
     */
    open fun onLoadingChanged(loading: Boolean) { }

    /**
     * Strips the app-specific segment, so
     * ".../0/Android/data/cyrivan.itdivision.dissertation/files/Download" becomes ".../0/Download".
     * This is null when external storage is unavailable.
     */
    fun getAppFilesPath() = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
        ?.absolutePath?.replace("/Android/data/cyrivan.itdivision.dissertation/files/", "/")

    fun dismissDialog() = dialog.dismiss()

    /**
     * Saves the layout manager's state and restores it straight away. It does nothing when no
     * layout manager is set.
     */
    fun RecyclerView.maintainLastPositionRecyclerviewForPaging() {
        this.layoutManager?.onRestoreInstanceState(
            this.layoutManager?.onSaveInstanceState()
        )
    }

    fun observeBaseViewModel(viewModel: BaseViewModel) = viewModel.observeWithThisActivity()

    /**
     * Both observers are bound to this activity's lifecycle, so they stop delivering updates once
     * it is destroyed.
     */
    fun BaseViewModel.observeWithThisActivity() {
        loading.observe(this@BaseActivity, {
            onLoadingChanged(it)
        })

        messages.observe(this@BaseActivity, {
            when (it) {
                is ViewEvent.Info -> showShortToast(it.message)
                is ViewEvent.Message -> showLongToast(it.message)
                is ViewEvent.Error -> showMessageDialog(it.message)
            }
        })
    }

    @SuppressLint("InflateParams")
    fun showConfirmationDialog(
        layoutId: Int,
        messageID: Int,
        positiveID: Int,
        negativeID: Int,
        message: String,
        positiveText: String,
        negativeText: String,
        isPositive: (Boolean) -> Unit
    ) {
        val layoutInflater = LayoutInflater.from(this)
        // Inflated with no parent, as the view becomes the dialog's content through setView.
        val view = layoutInflater.inflate(layoutId, null, false)
        val messageTextView: TextView = view.findViewById(messageID)
        val positiveButton: TextView = view.findViewById(positiveID)
        val negativeButton: TextView = view.findViewById(negativeID)

        messageTextView.text = message
        positiveButton.text = positiveText
        negativeButton.text = negativeText

        // Not cancelable, so the dialog only closes through the two buttons, and each of them
        // reports a boolean to isPositive.
        builderConfirmation = AlertDialog.Builder(this)
        builderConfirmation.setView(view).setCancelable(false)
        dialogConfirmation = builderConfirmation.create()
        dialogConfirmation.show()

        // The dialog is dismissed before the callback runs, so a callback that opens another
        // confirmation dialog is not closed by this click.
        positiveButton.setOnClickListener {
            dialogConfirmation.dismiss()
            isPositive(true)
        }

        negativeButton.setOnClickListener {
            dialogConfirmation.dismiss()
            isPositive(false)
        }
    }

    @SuppressLint("RestrictedApi")
    fun showProgressDialog(layoutId: Int, textViewID: Int, message: String) {
        val layoutInflater = LayoutInflater.from(this)
        val view = layoutInflater.inflate(layoutId, null)
        val messageTextView: TextView = view.findViewById(textViewID)
        messageTextView.text = message
        builder = AlertDialog.Builder(this)
        builder.setView(view).setCancelable(false)
        dialog = builder.create()
        dialog.show()
    }

    fun showMessageDialog(error: String?) {
        error?.let {
            // A null message is ignored, and a second message that arrives while one is shown is
            // dropped, not queued.
            if (!dialogShowing) {
                dialogShowing = true
                val builder = AlertDialog.Builder(this)
                builder.setMessage(error)
                builder.setPositiveButton(android.R.string.ok) { dialog, _ ->
                    dialogShowing = false
                    dialog.dismiss()
                }
                // Resets the flag however the dialog closes, including back-press or outside
                // touch, not only through the OK button.
                builder.setOnDismissListener { dialogShowing = false }
                builder.create().show()
            }
        }
    }

    fun showLongToast(message: String?) {
        message?.let {
            // A duration of 1 matches Toast.LENGTH_LONG, and 0 in showShortToast matches
            // Toast.LENGTH_SHORT.
            Toast.makeText(this, it, 1).show()
        }
    }

    fun showShortToast(message: String?) {
        message?.let {
            Toast.makeText(this, it, 0).show()
        }
    }

    // Names the screens' listeners and observers call.
    fun showMessage(message: String?) = showShortToast(message)

    fun showError(message: String?) = showMessageDialog(message)

    fun showLoading(layoutId: Int, textViewId: Int, message: String) = showProgressDialog(layoutId, textViewId, message)

    fun hideLoading() = dismissDialog()

    fun showDialog(
        layoutId: Int, messageID: Int, positiveID: Int, negativeID: Int,
        message: String, positiveText: String, negativeText: String, isPositive: (Boolean) -> Unit
    ) = showConfirmationDialog(layoutId, messageID, positiveID, negativeID, message, positiveText, negativeText, isPositive)

    override fun onDestroy() {
        super.onDestroy()
        // Cancels the MainScope behind coroutineContext, which stops coroutines still running for
        // this activity.
        cancel()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // The listener is removed before the callbacks run, so each request code is answered at
        // most once, and an unknown code calls nothing.
        val listener = PermissionRegistry.pendingRequests.get(requestCode)
        PermissionRegistry.pendingRequests.remove(requestCode)
        val deniedPermission = mutableListOf<String>()
        val permanentDenied = mutableListOf<String>()

        var allGranted = true

        permissions.forEachIndexed { index, permission ->
            if (grantResults[index] == PackageManager.PERMISSION_DENIED) {
                allGranted = false

                // A denial with no rationale to show counts as permanent. For example, for
                // [CAMERA, STORAGE] with results [granted, denied] and a rationale available for
                // STORAGE, the result is onDenied([STORAGE]).
                if(!ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) permanentDenied.add(permission)
                else deniedPermission.add(permission)
            }
        }

        // These checks are independent, so one result can trigger both onDenied and
        // onPermanentlyDenied.
        if (allGranted) listener?.onGranted()
        if (deniedPermission.isNotEmpty()) listener?.onDenied(deniedPermission)
        if (permanentDenied.isNotEmpty()) listener?.onPermanentlyDenied(permanentDenied)
    }
}
