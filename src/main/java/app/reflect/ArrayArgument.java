package app.reflect;

import app.javaelements.AnnotationArgument;

import java.util.List;

/**
 * Part of a Kotlin-reflection-style model that one merged task (assistant.viewer.tasks.ViewerTask) works on; the app builds no instance of it. An array argument of a Java annotation.
 */
public final class ArrayArgument implements AnnotationArgument {
    private final List elements;

    public ArrayArgument(List elements) {
        this.elements = elements;
    }

    public List getElements() {
        return this.elements;
    }
}
