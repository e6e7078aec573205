package eventbus

import app.assistant.action2.AppEvent
import app.base.NamedBase
import app.broadcast.BroadcastRegistry
import java.util.concurrent.ConcurrentHashMap

/**
 * Reads the sticky events of the event bus (BroadcastRegistry, the one bus) without taking them.
 */
object Retriever {
    /** The sticky events by key name (BroadcastRegistry.stickyEvents). */
    @JvmStatic
    val events: ConcurrentHashMap<String, AppEvent>
        get() = BroadcastRegistry.stickyEvents

    /** The sticky event stored for the key, left in place. */
    @JvmStatic
    fun get(key: NamedBase): AppEvent? = BroadcastRegistry.peekStickyEvent(key)
}
