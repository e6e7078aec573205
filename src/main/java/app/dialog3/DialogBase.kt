package app.dialog3

import android.app.Dialog

/**
 * Confirm dialog (delete, reset, revert, preview): title, message and the positive, negative and
 * neutral buttons of the request, each answered through the dialog bus by AssistantDialog.
 */
open class DialogBase : AssistantDialog() {
    override fun createDialog(): Dialog {
        return super.createDialog()
    }
}
