package app.descriptors;

/**
 * Part of a Kotlin-reflection-style model that one merged task (assistant.viewer.tasks.ViewerTask) works on; the app builds no instance of it. The provider of a module's packages.
 */
public interface PackageProvider {
}
