package app.dialog3

import com.samsung.android.gallery.assistant.app.model.DialogType

/** All dialog types in declaration order; a dialog's "dialog_id" argument is its index here. */
fun DialogType.Companion.list(): List<DialogType> = DialogType.entries
