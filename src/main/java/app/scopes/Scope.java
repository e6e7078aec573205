package app.scopes;

/**
 * Part of a Kotlin-reflection-style model that one merged task (assistant.viewer.tasks.ViewerTask) works on; the app builds no instance of it. A scope of declarations.
 */
public interface Scope {
}
