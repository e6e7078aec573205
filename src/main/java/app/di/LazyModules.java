package app.di;

import kotlin.Lazy;

/**
 * Part of a Kotlin-reflection-style model that one merged task (assistant.viewer.tasks.ViewerTask) works on; the app builds no instance of it. A list of modules computed on first use.
 */
public final class LazyModules {
    public final Lazy lazy;

    public LazyModules(Lazy lazy) {
        this.lazy = lazy;
    }
}
