package app.suppliers;

/**
 * Part of a Kotlin-reflection-style model that one merged task (assistant.viewer.tasks.ViewerTask) works on; the app builds no instance of it. The dependencies of a module (a List of modules).
 */
public final class DefaultNameSupplier {
    public final Object packageBytes2pathNames;

    public DefaultNameSupplier(Object dependencies) {
        this.packageBytes2pathNames = dependencies;
    }
}
