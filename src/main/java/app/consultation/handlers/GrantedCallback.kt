package app.consultation.handlers

/**
 * Runs once camera and storage are granted: opens the attachment choice (photo or document) of
 * the verify/reject screen.
 */
class GrantedCallback(
    private val parent: PermissionRequestClickListener.PermissionSetupCallbacks
) : () -> Unit {
    override fun invoke() {
        parent.outer.activity.bottomSheetDialog.show()
    }
}
