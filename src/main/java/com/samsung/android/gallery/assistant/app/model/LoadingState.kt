/*
 * Models a load's states: available, loading with a progress value or as indeterminate, failed
 * with a fixed message, or done.
 */
package com.samsung.android.gallery.assistant.app.model

sealed class LoadingState {
    data object Available : LoadingState()
    class Loading(val progress: Int, val indeterminate: Boolean) : LoadingState()
    class Error : LoadingState() {
        @JvmField
        val message: String = "Can't compare"
    }

    data object Done : LoadingState()
}
