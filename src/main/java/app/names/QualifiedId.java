package app.names;

/**
 * Part of a Kotlin-reflection-style model that one merged task (assistant.viewer.tasks.ViewerTask) works on; the app builds no instance of it. The qualified name of a top-level class.
 */
public final class QualifiedId {
    public final String name;

    private QualifiedId(String name) {
        this.name = name;
    }

    public static QualifiedId topLevel(Object name) {
        return new QualifiedId(String.valueOf(name));
    }

    @Override
    public String toString() {
        return this.name;
    }
}
