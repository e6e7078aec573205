package app.types;

/**
 * Part of a Kotlin-reflection-style model that one merged task (assistant.viewer.tasks.ViewerTask) works on; the app builds no instance of it. Retention of an annotation.
 */
public enum RetentionKind {
    SOURCE, BINARY, RUNTIME
}
