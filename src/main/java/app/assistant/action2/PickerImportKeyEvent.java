/*
 * Defines the IMPORT_KEY event key with a shared INSTANCE and equality by class alone.
 */
package app.assistant.action2;

import event.NamedEvent;

public final class PickerImportKeyEvent extends NamedEvent {
    public static final PickerImportKeyEvent INSTANCE = new PickerImportKeyEvent("IMPORT_KEY");

    public PickerImportKeyEvent(String name) {
        super(name);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof PickerImportKeyEvent;
    }

    @Override
    public final int hashCode() {
        return -865343602;
    }

    @Override
    public final String toString() {
        // Returns fixed text rather than the constructor's name, so every instance prints the
        // same.
        return "PICKER_IMPORT_KEY";
    }
}
