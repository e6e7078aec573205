package app.assistant.action2;

import event.NamedEvent;

/**
 * Sticky key under which a running service posts its name (a TextDialogEvent): RUNNING_SERVICE,
 * which PermissionActivity and MainActivity.onPermissionsReady read to continue the service and
 * AssistantService.endService removes. Equality is by type, so every instance equals INSTANCE.
 */
public final class ShowDialogEvent extends NamedEvent {
    public static final ShowDialogEvent INSTANCE = new ShowDialogEvent("RUNNING_SERVICE");

    public ShowDialogEvent(String name) {
        super(name);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof ShowDialogEvent;
    }

    @Override
    public final int hashCode() {
        return "RUNNING_SERVICE".hashCode();
    }

    @Override
    public final String toString() {
        return "RUNNING_SERVICE";
    }
}
