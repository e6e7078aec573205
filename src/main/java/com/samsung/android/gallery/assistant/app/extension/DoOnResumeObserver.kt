/*
 * Runs a callback once, on the fragment's first resume after registration, by removing itself
 * before invoking it.
 */
package com.samsung.android.gallery.assistant.app.extension

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class DoOnResumeObserver(@JvmField val fragment: Fragment, @JvmField val callback: () -> Unit): DefaultLifecycleObserver {

    override fun onResume(owner: LifecycleOwner) {
        fragment.lifecycle.removeObserver(this)
        callback.invoke()
    }

}
