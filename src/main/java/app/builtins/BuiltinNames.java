package app.builtins;

/**
 * Part of a Kotlin-reflection-style model that one merged task (assistant.viewer.tasks.ViewerTask) works on; the app builds no instance of it. Names of built-in annotation classes.
 */
public final class BuiltinNames {
    public static final String RETENTION = "kotlin.annotation.Retention";
    public static final String TARGET = "kotlin.annotation.Target";

    private BuiltinNames() {
    }
}
