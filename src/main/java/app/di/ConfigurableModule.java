package app.di;

import app.descriptors.PackageProvider;
import app.names.SimpleName;
import app.suppliers.DefaultNameSupplier;

/**
 * Part of a Kotlin-reflection-style model that one merged task (assistant.viewer.tasks.ViewerTask) works on; the app builds no instance of it. A module whose dependencies and content provider are set after it is made.
 */
public class ConfigurableModule {
    public final SimpleName name;
    public DefaultNameSupplier libraryNameSupplier;
    public PackageProvider contentProvider;

    public ConfigurableModule(SimpleName name) {
        this.name = name;
    }

    public SimpleName getName() {
        return this.name;
    }

    /** Fails when the module's content provider was never set. */
    public void assertValid() {
        if (this.contentProvider == null) {
            throw new IllegalStateException("Module " + this.name + " is not initialized");
        }
    }
}
