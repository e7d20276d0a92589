/*
 * Asks for confirmation before logging the lecturer out. The choice is shown in a dialog built
 * from base_dialog, and only a positive answer starts the logout work on the profile's view model.
 */
package app.lecturer.home.listeners

import android.view.View
import androidx.lifecycle.viewModelScope
import cyrivan.itdivision.dissertation.R
import cyrivan.itdivision.features.home.lecturer.view.MyProfileLecturer
import app.home.lecturer.viewmodel.LecturerLogoutCoroutine
import kotlinx.coroutines.launch

class LogoutClickListener(private val profile: MyProfileLecturer) : View.OnClickListener {

    override fun onClick(view: View?) {
        val warningMessage = profile.resources.getString(R.string.logout_warning)
        val logoutMsg = profile.resources.getString(R.string.logout)
        val cancelMsg = profile.resources.getString(R.string.cancel)

        // The three view IDs (message, positive, negative) match the three texts that follow, in
        // the same order.
        profile.showConfirmationDialog(
            R.layout.base_dialog,
            R.id.textVew_message_dialog,
            R.id.textView_positive_dialog,
            R.id.textView_negative_dialog,
            warningMessage,
            logoutMsg,
            cancelMsg
        ) { confirmed ->
            if (confirmed) {

                // Cancelling or dismissing with a false result does nothing at all.
                logoutAccount()

            }
        }

    }

    private fun logoutAccount() {

        val viewModel = profile.viewModel
        // Loading is shown before the coroutine starts, so it appears at once, before any logout
        // work runs.
        viewModel.showLoading()
        // viewModelScope is cancelled when the view model is cleared, so the logout call does not
        // outlive it.
        viewModel.viewModelScope.launch {
            LecturerLogoutCoroutine(
                viewModel
            )
        }

    }


}
