package app.assistant.action2

/**
 * State of a picker import for one import type: waiting is true while the picker was opened and
 * its items have not come back yet.
 */
class ImportStatus(@JvmField var waiting: Boolean) : AppEvent() {
    override fun toString(): String = "ImportStatus(waiting=$waiting)"
}
