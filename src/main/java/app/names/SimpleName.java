package app.names;

/**
 * Part of a Kotlin-reflection-style model that one merged task (assistant.viewer.tasks.ViewerTask) works on; the app builds no instance of it. A simple (unqualified) name.
 */
public final class SimpleName {
    public final String text;

    private SimpleName(String text) {
        this.text = text;
    }

    public static SimpleName of(String text) {
        return new SimpleName(text);
    }

    public String asString() {
        return this.text;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SimpleName && ((SimpleName) other).text.equals(this.text);
    }

    @Override
    public int hashCode() {
        return this.text.hashCode();
    }

    @Override
    public String toString() {
        return this.text;
    }
}
