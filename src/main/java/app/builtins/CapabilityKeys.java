package app.builtins;

/**
 * Part of a Kotlin-reflection-style model that one merged task (assistant.viewer.tasks.ViewerTask) works on; the app builds no instance of it. Keys of module capabilities.
 */
public final class CapabilityKeys {
    public static final Object MODULE_INFO = "ModuleInfo";

    private CapabilityKeys() {
    }
}
