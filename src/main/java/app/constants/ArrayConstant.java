package app.constants;

import java.util.List;

/**
 * Part of a Kotlin-reflection-style model that one merged task (assistant.viewer.tasks.ViewerTask) works on; the app builds no instance of it. An array of constant values.
 */
public final class ArrayConstant {
    public final List values;

    public ArrayConstant(List values) {
        this.values = values;
    }
}
