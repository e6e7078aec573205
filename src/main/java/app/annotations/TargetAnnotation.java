package app.annotations;

import app.javaelements.AnnotationArgument;

/**
 * Part of a Kotlin-reflection-style model that one merged task (assistant.viewer.tasks.ViewerTask) works on; the app builds no instance of it. A Java @Target annotation and its argument.
 */
public final class TargetAnnotation {
    public final AnnotationArgument argument;

    public TargetAnnotation(AnnotationArgument argument) {
        this.argument = argument;
    }
}
