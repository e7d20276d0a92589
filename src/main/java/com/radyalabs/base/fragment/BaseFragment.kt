/*
 * Gives fragments a fixed setup order and one way to show a view model's loading and message
 * events. onViewCreated calls the four overridable hooks in turn. observeViewModel ties the
 * loading flag to onLoadingChanged and sends each message event to a short toast, a long toast or
 * a dialog, depending on its kind. The dialogShowing flag is shared between showMessageDialog and
 * the dialog's OK and dismiss listeners.
 */
package com.radyalabs.base.fragment

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import app.state.BaseViewModel
import app.state.ViewEvent

/**
 * Base of the home/list fragments: setup hooks run from onViewCreated, and a view model's
 * loading and message events are shown the same way as in BaseActivity.
 */
abstract class BaseFragment : Fragment() {

    /**
     * Set when an error dialog opens and cleared by its OK button or dismiss listener; while it is
     * true, showMessageDialog shows nothing.
     */
    var dialogShowing = false

    open fun onInitialize() { }

    open fun setupView() { }

    open fun initComponent() { }

    open fun d() { }

    open fun onLoadingChanged(isLoading: Boolean) { }

    /**
     * The hooks run after the view exists, so overrides can look views up and may call
     * observeViewModel.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onInitialize()
        setupView()
        initComponent()
        d()
    }

    /**
     * Both observers are bound to viewLifecycleOwner, so they stop when the view is destroyed.
     * Calling this before the fragment has a view fails, and calling it twice on one view delivers
     * every event twice.
     */
    fun observeViewModel(viewModel: BaseViewModel) {
        viewModel.loading.observe(viewLifecycleOwner, {
            onLoadingChanged(it)
        })

        viewModel.messages.observe(viewLifecycleOwner, {
            // A null message shows nothing for any of the three kinds.
            when (it) {
                is ViewEvent.Info -> showMessage(it.message)
                is ViewEvent.Message -> showLongMessage(it.message)
                is ViewEvent.Error -> showMessageDialog(it.message)
            }
        })
    }

    fun bindViewModel(viewModel: BaseViewModel) = observeViewModel(viewModel)

    fun observeBaseViewModel(viewModel: BaseViewModel) = observeViewModel(viewModel)

    /**
     * requireContext throws if the fragment is not attached when the event arrives.
     */
    fun showMessage(message: String?) {
        message?.let { Toast.makeText(requireContext(), it, Toast.LENGTH_SHORT).show() }
    }

    fun j(message: String?) = showMessage(message)

    fun showLongMessage(message: String?) {
        message?.let { Toast.makeText(requireContext(), it, Toast.LENGTH_LONG).show() }
    }

    fun showMessageDialog(error: String?) {
        error?.let {
            // One dialog at a time; messages arriving while it is open are dropped.
            if (!dialogShowing) {
                dialogShowing = true
                AlertDialog.Builder(requireContext())
                    .setMessage(it)
                    .setPositiveButton(android.R.string.ok) { dialog, _ ->
                        dialogShowing = false
                        dialog.dismiss()
                    }
                    .setOnDismissListener { dialogShowing = false }
                    .create().show()
            }
        }
    }
}
