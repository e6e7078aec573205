package app.broadcast

import android.os.Looper

import app.assistant.action2.AppEvent
import app.assistant.support.MainDispatch
import app.base.NamedBase
import app.util2.Logger
import kotlinx.coroutines.Dispatchers
import java.util.concurrent.ConcurrentHashMap

object BroadcastRegistry {
    private val lock = Any()
    private val receiverLists = HashMap<String, ArrayList<ActionListItem>>()
    @JvmField val stickyEvents = ConcurrentHashMap<String, AppEvent>()
    private val receiverStates = HashMap<ActionListItem, Int>()

    @JvmStatic
    fun takeStickyEvent(key: NamedBase): AppEvent? {
        return stickyEvents.remove(key.name) as? AppEvent
    }

    @JvmStatic
    fun consumeStickyEvent(key: NamedBase): AppEvent? {
        return stickyEvents.takeIf { it.containsKey(key.name) }?.run {
            takeStickyEvent(key)
        }
    }

    @JvmStatic
    fun peekStickyEvent(key: NamedBase): AppEvent? {
        return stickyEvents[key.name] as? AppEvent
    }

    @JvmStatic
    fun broadcast(key: NamedBase, appEvent: AppEvent?) {
        Logger.log(this, "sendBroadcast: ${key.name}")
        // Sticky, so the event stays stored for later peek or take calls.
        dispatch(key, appEvent, true)
    }

    @JvmStatic
    fun dispatch(key: NamedBase, appEvent: AppEvent?, sticky: Boolean) {
        if (sticky) {
            // A null event clears the stored sticky value for the key instead of storing null.
            appEvent?.run {
                stickyEvents[key.name] = this
            } ?: stickyEvents.remove(key.name)
        }

        synchronized(lock) {
            // The list is copied under the lock so that callbacks run outside it, and unregister
            // during dispatch cannot disturb the iteration.
            receiverLists[key.name]?.let { ArrayList(it) }
        }?.forEach { actionListItem ->
            // 수신자 상태에 따라 이벤트 전달 방식을 선택
            when (synchronized(lock) { receiverStates[actionListItem] }) {
                // 0 posts to the main thread, 1 runs on IO and 2 calls inline; a receiver with no
                // state entry gets nothing.
                0 -> MainDispatch.post { actionListItem.callback?.onReceive(appEvent) }
                1 -> MainDispatch.dispatch(Dispatchers.IO, { actionListItem.callback?.onReceive(appEvent) }, 0L)
                // Inline on the main thread; from another thread (a service's worker) it is posted
                // there, as the receivers update views and live data.
                2 -> if (Looper.myLooper() == Looper.getMainLooper()) actionListItem.callback?.onReceive(appEvent)
                    else MainDispatch.post { actionListItem.callback?.onReceive(appEvent) }
            }
        }
    }

    @JvmStatic
    fun unregister(actionListItem: ActionListItem) {
        synchronized(lock) {
            receiverLists[actionListItem.key.name]?.let {
                it.remove(actionListItem)
                receiverLists[actionListItem.key.name] = it
            }
            receiverStates[actionListItem] = -1
            receiverStates.remove(actionListItem)
        }
    }

    @JvmStatic
    fun postEvent(key: NamedBase, appEvent: AppEvent?) {
        Logger.log(this, "sendEvent: ${key.name}")
        // Not sticky, so only current receivers see it and the stored event is left unchanged.
        dispatch(key, appEvent, false)
    }

    /** The sticky events by key name (same map as stickyEvents). */
    @JvmStatic
    val pendingEvents: ConcurrentHashMap<String, AppEvent>
        get() = stickyEvents

    /** The registered receivers by event key name. */
    @JvmStatic
    val events: HashMap<String, ArrayList<ActionListItem>>
        get() = receiverLists

    /** The delivery mode of each registered receiver. */
    @JvmStatic
    val listeners: HashMap<ActionListItem, Int>
        get() = receiverStates

    /**
     * Registers a receiver for its key. mode: 0 delivers on the main thread, 1 on the IO dispatcher,
     * 2 inline on the posting thread. A sticky receiver gets the event already stored for its key at
     * once (on the main thread).
     */
    @JvmStatic
    @JvmOverloads
    fun register(actionListItem: ActionListItem, mode: Int = actionListItem.mode) {
        synchronized(lock) {
            val list = receiverLists.getOrPut(actionListItem.key.name) { ArrayList() }
            if (!list.contains(actionListItem)) {
                list.add(actionListItem)
            }
            receiverStates[actionListItem] = mode
        }
        if (actionListItem.sticky) {
            stickyEvents[actionListItem.key.name]?.let { event ->
                when (mode) {
                    1 -> MainDispatch.dispatch(Dispatchers.IO, { actionListItem.callback?.onReceive(event) }, 0L)
                    2 -> actionListItem.callback?.onReceive(event)
                    else -> MainDispatch.post { actionListItem.callback?.onReceive(event) }
                }
            }
        }
    }

    /** Sticky post: the event is stored for the key and sent to the current receivers. */
    @JvmStatic
    fun post(key: NamedBase, appEvent: AppEvent?) {
        broadcast(key, appEvent)
    }

    /** Same as broadcast; the type argument some callers give names the event's value type. */
    @JvmStatic
    fun <T> broadcast(key: NamedBase, appEvent: AppEvent?, valueType: Class<T>? = null) {
        broadcast(key, appEvent)
    }

    /** A dialog event: sent to the current receivers only, not stored. */
    @JvmStatic
    fun postDialogEvent(key: NamedBase, appEvent: AppEvent?) {
        postEvent(key, appEvent)
    }

    /** Not sticky: sent to the current receivers only. */
    @JvmStatic
    fun dispatch(key: NamedBase, appEvent: AppEvent?) {
        dispatch(key, appEvent, false)
    }

    /** Drops the sticky event stored for the key. */
    @JvmStatic
    fun clear(key: NamedBase) {
        stickyEvents.remove(key.name)
    }

    /** Not sticky: sent to the current receivers only (same as postEvent). */
    @JvmStatic
    fun dispatchEvent(key: NamedBase, appEvent: AppEvent?) {
        postEvent(key, appEvent)
    }

    /** Sticky post (same as broadcast). */
    @JvmStatic
    fun postSticky(key: NamedBase, appEvent: AppEvent?) {
        broadcast(key, appEvent)
    }
}
