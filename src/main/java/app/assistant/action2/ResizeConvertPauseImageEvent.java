/*
 * Defines the RESIZE_CONVERT_PAUSE_IMAGE event key with a shared INSTANCE and equality that
 * depends only on the class.
 */
package app.assistant.action2;

import event.NamedEvent;

public final class ResizeConvertPauseImageEvent extends NamedEvent {
    public static final ResizeConvertPauseImageEvent INSTANCE = new ResizeConvertPauseImageEvent("RESIZE_CONVERT_PAUSE_IMAGE");

    public ResizeConvertPauseImageEvent(String name) {
        super(name);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // An instance built with another name still equals INSTANCE, and all instances share one
        // hash code.
        return obj instanceof ResizeConvertPauseImageEvent;
    }

    @Override
    public final int hashCode() {
        return -590561469;
    }

    @Override
    public final String toString() {
        return "RESIZE_CONVERT_PAUSE_IMAGE";
    }
}
