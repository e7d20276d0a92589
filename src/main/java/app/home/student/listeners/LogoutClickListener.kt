/*
 * Click handler for logout on the profile screen. It shows a confirmation dialog first. On confirm
 * it sets the view model's loading flag and runs userLogout in a coroutine. Cancelling the dialog
 * does nothing.
 */
package app.home.student.listeners

import android.view.View
import androidx.lifecycle.viewModelScope
import cyrivan.itdivision.dissertation.R
import cyrivan.itdivision.features.home.student.view.MyProfileStudentActivity
import kotlinx.coroutines.launch

class LogoutClickListener(private val activity: MyProfileStudentActivity) : View.OnClickListener {
    override fun onClick(view: View) {
        val message = activity.getResources().getString(R.string.logout_warning)
        val positive = activity.getResources().getString(R.string.logout)
        val negative = activity.getResources().getString(R.string.cancel)

        activity.showConfirmDialog(
            R.layout.base_dialog,
            R.id.textVew_message_dialog,
            R.id.textView_positive_dialog,
            R.id.textView_negative_dialog,
            message, positive, negative
        ) { confirmed ->
            if (confirmed) {
                val requestCode = MyProfileStudentActivity.requestCode
                val userModel = activity.profileViewModel
                // postValue does not notify observers synchronously. They get the new value later
                // on the main thread.
                userModel.loading.postValue(true)
                // Because the work runs in viewModelScope, it is cancelled when the view model is
                // cleared, not when this activity finishes.
                userModel.viewModelScope.launch {
                    userModel.userLogout()
                }
            }
        }
    }
}
