/*
 * On its lifecycle's create event, it observes the owner fragment's view lifecycle owner and
 * forwards each new one to the holder. The owner must be a Fragment, or the cast throws.
 */
package com.samsung.android.gallery.assistant.app.utils

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import core.IncludedLayouts

class AutoClearedValueOwnerObserver(
    private val owner: LifecycleOwner,
    private val holder: IncludedLayouts
) : DefaultLifecycleObserver {

    override fun onCreate(owner: LifecycleOwner) {
        (this.owner as Fragment).viewLifecycleOwnerLiveData.observe(this.owner) {
            holder.setViewLifecycleOwner(it)
        }
    }
}
