package com.samsung.android.gallery.assistant.app.ui.edit.rotate

/** Event the screen sends to its listeners after its dialog has been dismissed. */
const val DISMISS_DIALOG_FRAGMENT = "DISMISS_DIALOG_FRAGMENT"
