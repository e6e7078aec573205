package app.descriptors;

import kotlin.jvm.functions.Function1;

/**
 * Part of a Kotlin-reflection-style model that one merged task (assistant.viewer.tasks.ViewerTask) works on; the app builds no instance of it. A scope made on demand from its argument.
 */
public final class ScopeHolder {
    public final Function1 scopeFactory;
    public final Object argument;

    public ScopeHolder(Function1 scopeFactory, Object argument) {
        this.scopeFactory = scopeFactory;
        this.argument = argument;
    }
}
