package event

import app.assistant.action2.AppEvent
import app.base.NamedBase
import app.broadcast.BroadcastRegistry
import java.util.concurrent.ConcurrentHashMap

/**
 * The event bus under the name the launcher uses; it hands on to BroadcastRegistry, the one bus.
 */
object AppEventBus {
    /** The sticky events by key name (BroadcastRegistry.stickyEvents). */
    @JvmStatic
    val values: ConcurrentHashMap<String, AppEvent>
        get() = BroadcastRegistry.stickyEvents

    /** Sticky post, as BroadcastRegistry.post. */
    @JvmStatic
    fun post(key: NamedBase, event: AppEvent?) = BroadcastRegistry.broadcast(key, event)
}
