package app.broadcast

import app.base.NamedBase

/**
 * One receiver on the event bus: the key it listens to and the callback that gets the key's
 * events. Owners (DialogCallback) build their receivers in their list fillers and register them
 * with BroadcastRegistry.
 *
 * sticky: when registered, the receiver also gets the event already stored for its key.
 * enabled: the callback runs on the main thread (posted); otherwise it runs inline on the posting
 * thread. Receivers that touch views or dialogs set it, since services post from their own threads.
 * The other flag names the callers use (isEnabled, isResourceOnly, isGuidingEvent, showSubTitle,
 * applyInset, dismissOnTap) are the same switch.
 */
class ActionListItem(@JvmField val key: NamedBase, @JvmField val callback: EventCallback?) {

    @JvmField
    var sticky: Boolean = false

    @JvmField
    var enabled: Boolean = false

    /** Same as enabled. */
    @JvmField
    var dismissOnTap: Boolean = false

    var isEnabled: Boolean
        get() = enabled
        set(value) {
            enabled = value
        }

    var isResourceOnly: Boolean
        get() = enabled
        set(value) {
            enabled = value
        }

    var isGuidingEvent: Boolean
        get() = enabled
        set(value) {
            enabled = value
        }

    var showSubTitle: Boolean
        get() = enabled
        set(value) {
            enabled = value
        }

    var applyInset: Boolean
        get() = enabled
        set(value) {
            enabled = value
        }

    /** BroadcastRegistry delivery mode: 0 posts to the main thread, 2 calls inline. */
    val mode: Int
        get() = if (enabled || dismissOnTap) 0 else 2

    override fun toString(): String = "ActionListItem(${key.name})"
}
