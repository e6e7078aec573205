/*
 * A NamedBase key type with one shared constant, RUNNING_SERVICE.
 */
package app.assistant.action2;

import app.base.NamedBase;

final public class ServiceRunning extends NamedBase {
    public static final ServiceRunning RUNNING_SERVICE = new ServiceRunning("RUNNING_SERVICE");

    /**
     * Returns a fixed label that differs from the constant's name.
     */
    public String toString() {
        return "SERVICE_RUNNING";
    }

    public ServiceRunning(String name) {
        super(name);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // Equality depends only on class, so it agrees with the fixed hash below.
        if (!(other instanceof ServiceRunning)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return -692621171;
    }
}
