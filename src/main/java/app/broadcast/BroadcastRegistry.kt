package app.broadcast

import app.assistant.action2.AppEvent
import app.assistant.support.MainDispatch
import app.base.NamedBase
import app.util2.Logger
import kotlinx.coroutines.Dispatchers
import java.util.concurrent.ConcurrentHashMap

object BroadcastRegistry {
    private val lock = Any()
    private val receiverLists = HashMap<String, ArrayList<ActionListItem>>()
    private val stickyEvents = ConcurrentHashMap<String, AppEvent>()
    private val receiverStates = HashMap<ActionListItem, Int>()

    fun takeStickyEvent(key: NamedBase): AppEvent? {
        return stickyEvents.remove(key.name) as? AppEvent
    }

    fun consumeStickyEvent(key: NamedBase): AppEvent? {
        return stickyEvents.takeIf { it.containsKey(key.name) }?.run {
            peekStickyEvent(key).also {
                takeStickyEvent(key)
            }
        }
    }

    fun peekStickyEvent(key: NamedBase): AppEvent? {
        return stickyEvents[key.name] as? AppEvent
    }

    fun broadcast(key: NamedBase, appEvent: AppEvent?) {
        Logger.log(this, "sendBroadcast: ${key.name}")
        // Sticky, so the event stays stored for later peek or take calls.
        dispatch(key, appEvent, true)
    }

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
            when (receiverStates[actionListItem]) {
                // 0 posts to the main thread, 1 runs on IO and 2 calls inline; a receiver with no
                // state entry gets nothing.
                0 -> MainDispatch.post { actionListItem.callback?.onReceive(appEvent) }
                1 -> MainDispatch.dispatch(Dispatchers.IO, { actionListItem.callback?.onReceive(appEvent) }, 0L)
                2 -> actionListItem.callback?.onReceive(appEvent)
            }
        }
    }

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

    fun postEvent(key: NamedBase, appEvent: AppEvent?) {
        Logger.log(this, "sendEvent: ${key.name}")
        // Not sticky, so only current receivers see it and the stored event is left unchanged.
        dispatch(key, appEvent, false)
    }
}
