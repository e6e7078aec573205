/*
 * Uses the AlertDialog from AssistantDialog.createDialog unchanged.
 */
package app.dialog3

import android.app.Dialog

class BasicDialog : AssistantDialog() {
    override fun createDialog(): Dialog {
        return super.createDialog()
    }
}
