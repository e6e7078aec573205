package app.di;

/**
 * Part of a Kotlin-reflection-style model that one merged task (assistant.viewer.tasks.ViewerTask) works on; the app builds no instance of it. The information a module carries as a capability.
 */
public final class ModuleInfo {
    public final Object value;

    public ModuleInfo(Object value) {
        this.value = value;
    }
}
