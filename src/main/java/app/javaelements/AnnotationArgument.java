package app.javaelements;

/**
 * Part of a Kotlin-reflection-style model that one merged task (assistant.viewer.tasks.ViewerTask) works on; the app builds no instance of it. An argument of a Java annotation.
 */
public interface AnnotationArgument {
}
