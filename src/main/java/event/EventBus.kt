package event

import app.assistant.action2.AppEvent
import app.base.NamedBase
import app.broadcast.BroadcastRegistry
import java.util.concurrent.ConcurrentHashMap

/**
 * The event bus under the name the edit-list base uses. There is one bus, BroadcastRegistry; this
 * hands every call on to it.
 */
object EventBus {
    /** The sticky events by key name (BroadcastRegistry.stickyEvents). */
    @JvmStatic
    val dataMap: ConcurrentHashMap<String, AppEvent>
        get() = BroadcastRegistry.stickyEvents

    /** The sticky event stored for the key, left in place. */
    @JvmStatic
    fun get(key: NamedBase): AppEvent? = BroadcastRegistry.peekStickyEvent(key)

    /** Stores the event for the key (sticky) and sends it to the current receivers. */
    @JvmStatic
    fun put(key: NamedBase, event: AppEvent?) = BroadcastRegistry.broadcast(key, event)

    /** Sticky post, as BroadcastRegistry.post. */
    @JvmStatic
    fun post(key: NamedBase, event: AppEvent?) = BroadcastRegistry.broadcast(key, event)
}
