package app.deserialization;

import app.scopes.Scope;

/**
 * Part of a Kotlin-reflection-style model that one merged task (assistant.viewer.tasks.ViewerTask) works on; the app builds no instance of it. The scope of a compiled class's declarations.
 */
public interface DeserializedScope extends Scope {
}
