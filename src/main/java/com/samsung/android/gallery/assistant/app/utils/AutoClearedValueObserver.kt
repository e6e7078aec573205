/*
 * When the observed lifecycle is destroyed, it passes the holder's value to its callback, then
 * clears both so the holder keeps neither.
 */
package com.samsung.android.gallery.assistant.app.utils

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import core.IncludedLayouts

class AutoClearedValueObserver(private val holder: IncludedLayouts) : DefaultLifecycleObserver {
    override fun onDestroy(owner: LifecycleOwner) {
        holder.callback?.invoke(holder.value)
        holder.callback = null
        holder.value = null
    }
}
