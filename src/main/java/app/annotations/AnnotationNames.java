package app.annotations;

import app.names.SimpleName;

/**
 * Part of a Kotlin-reflection-style model that one merged task (assistant.viewer.tasks.ViewerTask) works on; the app builds no instance of it. Argument names of the retention and target annotations.
 */
public final class AnnotationNames {
    public static final SimpleName RETENTION = SimpleName.of("value");
    public static final SimpleName TARGET = SimpleName.of("allowedTargets");

    private AnnotationNames() {
    }
}
