package app.assistant.action2;

import event.NamedEvent;

/**
 * Sticky key HAS_PERMISSION_STORAGE: PermissionActivity broadcasts a BooleanEvent under it once
 * the storage permissions are granted or refused. Equality is by type.
 */
public final class PermissionStateEvent extends NamedEvent {
    public static final PermissionStateEvent INSTANCE = new PermissionStateEvent("HAS_PERMISSION_STORAGE");

    public PermissionStateEvent(String name) {
        super(name);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof PermissionStateEvent;
    }

    @Override
    public final int hashCode() {
        return "HAS_PERMISSION_STORAGE".hashCode();
    }

    @Override
    public final String toString() {
        return "HAS_PERMISSION_STORAGE";
    }
}
