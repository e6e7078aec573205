package app.reflect;

import app.javaelements.AnnotationArgument;

/**
 * Part of a Kotlin-reflection-style model that one merged task (assistant.viewer.tasks.ViewerTask) works on; the app builds no instance of it. An enum argument of a Java annotation.
 */
public final class EnumArgument implements AnnotationArgument {
    public final Enum<?> entry;

    public EnumArgument(Enum<?> entry) {
        this.entry = entry;
    }
}
