/*
 * Holds one value and pushes each new value to callbacks tied to the lifecycle of a
 * BaseStackPresenter. register adds a callback only while its owner is not destroyed; the observer
 * removes itself on its owner's onDestroy. setAndNotify stores the value, takes a snapshot of the
 * live listeners under the lock, and delivers the value on the main thread through MainDispatch.
 * The listeners and observers collections are guarded by the lock and always change together.
 */
package com.samsung.android.gallery.assistant.app.model

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import app.assistant.support.MainDispatch
import app.util2.Logger
import navigation.stack.BaseStackPresenter

class DataChange<T> {
    @Suppress("UNCHECKED_CAST")
    var value: T? = 0 as T?

    private val lock = Any()

    fun register(owner: BaseStackPresenter, unit: (T?) -> Unit) {
        if (owner.lifecycle.currentState == Lifecycle.State.DESTROYED) return
        synchronized(lock) {
        // The callback object is the map key, so registering the same lambda twice keeps only the
        // first registration.
        if (observers.containsKey(unit)) return
        ALifecycleEventObserver(owner, unit).apply {
            listeners.add(this)
            observers[unit] = this
            owner.lifecycle.addObserver(this)
            Logger.debug(this@DataChange, "register: $owner, size = ${listeners.size}")
        }
        }
    }

    inner class EmptyLifecycleObserver : DefaultLifecycleObserver

    private val listeners = ArrayList<ALifecycleEventObserver>()
    private val observers = HashMap<(T?) -> Unit, ALifecycleEventObserver>()

    inner class ALifecycleEventObserver(
        lifecycle: LifecycleOwner,
        val unit: ((T?) -> Unit)
    ) : DefaultLifecycleObserver {
        var owner: LifecycleOwner? = lifecycle

        override fun onDestroy(source: LifecycleOwner) {
            synchronized(lock) {
            // Removal is keyed by the callback, so a second onDestroy finds nothing and does
            // nothing.
            observers.remove(unit)?.let {
                listeners.remove(it)
                it.owner?.lifecycle?.removeObserver(it)
                it.owner = null
                Logger.debug(this@DataChange, "unregister: ${it.owner}, size = ${listeners.size}")
            }
            }
        }
    }

    fun setAndNotify(res: T?) {
        value = res
        var pending: ArrayList<ALifecycleEventObserver>? = null
        // The snapshot is copied under the lock, so the callbacks run outside it and registrations
        // or removals during delivery don't affect this round.
        synchronized(lock) {
            pending = ArrayList(listeners.filter {
                it.owner != null && it.owner?.lifecycle?.currentState != Lifecycle.State.DESTROYED
            })
        }
        // The value is captured here, so a later setAndNotify can't change what this dispatch
        // delivers.
        val value = value
        MainDispatch.launchMain {
            Logger.debug(this@DataChange, "notify(${pending?.size})")
            pending!!.forEach {
                it.unit(value)
            }
        }
    }

    /** Same as setAndNotify: publishes one row position to the registered callbacks. */
    fun emit(res: T?) = setAndNotify(res)

    /** Same as setAndNotify (the name the thumbnail pipeline uses). */
    fun notifyChange(res: T?) = setAndNotify(res)

    override fun toString(): String {
        return "DataChange: $value, count listener = ${listeners.size}"
    }
}
