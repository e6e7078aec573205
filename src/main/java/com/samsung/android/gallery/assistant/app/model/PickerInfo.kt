/*
 * Contract for a picker's accepted MIME types, given as one string, and its selection limit.
 */
package com.samsung.android.gallery.assistant.app.model

interface PickerInfo {
    fun getMimeTypes(): String
    fun getMaxSelectCount(): Int
}
