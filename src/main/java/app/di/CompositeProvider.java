package app.di;

import app.descriptors.PackageProvider;

import java.util.List;

/**
 * Part of a Kotlin-reflection-style model that one merged task (assistant.viewer.tasks.ViewerTask) works on; the app builds no instance of it. The package providers of several modules as one.
 */
public final class CompositeProvider implements PackageProvider {
    public final String debugName;
    public final List providers;

    public CompositeProvider(String debugName, List providers) {
        this.debugName = debugName;
        this.providers = providers;
    }

    @Override
    public String toString() {
        return this.debugName;
    }
}
