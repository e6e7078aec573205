/*
 * Sealed root for edit modes; the resize modes in this package extend it.
 */
package com.samsung.android.gallery.assistant.app.model

sealed class ModeEdit
